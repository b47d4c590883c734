/*
 * Passes an error code and message to the callback as onError, turning a null message into an
 * empty string.
 */
package io.swit.base.database.model


internal class ApprovalRepoAddRecipientsApproval3(private val callback: (ResultState<RecipientsApproval>) -> Unit) : Function2<Int, String?, Unit> {
    override fun invoke(i: Int, s: String?) {
        callback.invoke(ResultState.onError(i, s ?: ""))
    }
}
