/*
 * Turns a thrown error into ResultState.OnFail for a callback that carries no payload.
 */
package io.swit.base.database.model


internal class ApprovalRepoApproveApproval2(private val callback: (ResultState<Unit>) -> Unit) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        callback.invoke(ResultState.OnFail(it))
    }
}
