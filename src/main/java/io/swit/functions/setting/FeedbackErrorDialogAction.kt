/*
 * Shows a try-again error dialog for a failed feedback submission, using the fragment's context.
 */
package io.swit.functions.setting

import io.swit.R
import app.binding.DialogFactory
import io.swit.base.consts.ConnectionConst.RESPONSE_CODE
import io.swit.base.database.model.ResultState

internal class FeedbackErrorDialogAction(
    private val fragment: FeedbackContactSupportFragment,
    private val result: ResultState<Unit>,
) : () -> Unit {
    override fun invoke() {
        // Returns without showing anything when the fragment has no context.
        val context = fragment.context ?: return
        // The result is cast to OnRemoteError, so this action expects only remote-error results.
        // Both branches show the same header, message and OK button.
        if ((result as ResultState.OnRemoteError<*>).code == RESPONSE_CODE.TOO_MANY_REQUESTS) {
            DialogFactory.createDialog(context, R.string.error_header_try_again, R.string.error_message_try_again).apply {
                setPositiveButton(R.string.dialog_ok)
            }.show()
        } else {
            DialogFactory.createDialog(context, R.string.error_header_try_again, R.string.error_message_try_again).apply {
                setPositiveButton(R.string.dialog_ok)
            }.show()
        }
    }
}
