/*
 * Wraps a thrown failure as a failed result and passes it to the callback.
 */
package io.swit.base.database.model

internal class LeaveWorkspaceFailure(private val callBack: ((ResultState<WorkspaceLeaveResult?>) -> Unit)) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        callBack.invoke(ResultState.onFail(error))
    }
}
