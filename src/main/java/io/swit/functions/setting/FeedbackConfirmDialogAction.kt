/*
 * Shows an alert with the ticket confirmation text, and the supplied action runs only when the
 * user taps OK.
 */
package io.swit.functions.setting

import io.swit.R
import app.binding.DialogFactory

internal class FeedbackConfirmDialogAction(
    private val fragment: FeedbackContactSupportFragment,
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Without a context, no dialog appears and the action never runs.
        fragment.context?.let { context ->
            DialogFactory.createDialog(context, R.string.global_dialog_alert_header, R.string.ticket_user_dialog_text).apply {
                setPositiveButton(R.string.dialog_ok) {
                    action()
                }
            }.show()
        }
    }
}
