/*
 * Forwards the server's error code and message to the callback as a remote error, and a null
 * message becomes an empty string.
 */
package io.swit.base.database.model

class TaskRepoRequestCopySubtask3(private val callback: (ResultState<String>) -> Unit): (Int, String?) -> Unit{
    override fun invoke(code: Int, message: String?) {
        callback(ResultState.OnRemoteError(code, message ?: ""))
    }
}
