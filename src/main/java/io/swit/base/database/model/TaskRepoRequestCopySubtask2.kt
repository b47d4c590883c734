/*
 * Reports any throwable to the callback as a remote error with code 619 and an empty message; the
 * throwable itself is not used.
 */
package io.swit.base.database.model

class TaskRepoRequestCopySubtask2(private val callback: (ResultState<String>) -> Unit): (Throwable) -> Unit{
    override fun invoke(it: Throwable) {
        callback(ResultState.OnRemoteError(619, ""))
    }
}
