/*
 * Sends an error code and message to the callback as an error result, with a null message sent as
 * an empty string.
 */
package io.swit.base.database.model

internal class LeaveWorkspaceError(private val callBack: ((ResultState<WorkspaceLeaveResult?>) -> Unit)) : (Int, String?) -> Unit {
    override fun invoke(error: Int, msg: String?) {
        callBack.invoke(ResultState.onError(error, msg ?: ""))
    }
}
