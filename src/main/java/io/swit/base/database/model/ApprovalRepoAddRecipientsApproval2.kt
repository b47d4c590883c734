/*
 * Turns a thrown error into ResultState.onFail and hands it to the recipients callback.
 */
package io.swit.base.database.model


internal class ApprovalRepoAddRecipientsApproval2(private val callback: (ResultState<RecipientsApproval>) -> Unit) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        callback.invoke(ResultState.onFail(it))
    }
}
