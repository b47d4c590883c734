/*
 * Forwards the server's error code and message as a remote error, and a null message becomes an
 * empty string.
 */
package io.swit.base.database.model

class TaskRepoRequestCopyTask3(private val callback: (ResultState<String>) -> Unit): (Int, String?) -> Unit{
    override fun invoke(code: Int, message: String?) {
        callback(ResultState.OnRemoteError(code, message ?: ""))
    }
}
