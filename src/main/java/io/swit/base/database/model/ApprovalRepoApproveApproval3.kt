/*
 * Passes an error code and message to the callback as OnRemoteError, turning a null message into
 * an empty string.
 */
package io.swit.base.database.model


internal class ApprovalRepoApproveApproval3(private val callback: (ResultState<Unit>) -> Unit) : Function2<Int, String?, Unit> {
    override fun invoke(i: Int, s: String?) {
        callback.invoke(ResultState.OnRemoteError(i, s ?: ""))
    }
}
