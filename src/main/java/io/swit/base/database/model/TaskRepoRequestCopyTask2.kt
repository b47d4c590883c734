/*
 * Reports any throwable to the callback as a remote error with code 601 and an empty message; the
 * throwable itself is not used.
 */
package io.swit.base.database.model

class TaskRepoRequestCopyTask2(private val callback: (ResultState<String>) -> Unit): (Throwable) -> Unit{
    override fun invoke(it: Throwable) {
        callback(ResultState.OnRemoteError(601, ""))
    }
}
