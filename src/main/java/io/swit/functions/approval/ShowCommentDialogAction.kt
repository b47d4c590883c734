/*
 * Shows an alert about a missing comment whose single button is confirm; pressing it runs
 * onConfirm.
 */
package io.swit.functions.approval

import io.swit.R
import app.ui.actions.AlertDialogBuilder

internal class ShowCommentDialogAction(
    private val fragment: ApprovalLeaveCommentFragment,
    private val onConfirm: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        AlertDialogBuilder(
            fragment.requireContext(),
        ).apply {
            title(R.string.notice_null_comment)
            message(R.string.message_null_comment)
            button(
                R.string.confirm,
                onClick = { onConfirm() },
            )
            // Because the alert is not cancelable, back and outside taps cannot close it, so the
            // confirm button is the way out.
            cancelable(false)
        }.show()
    }
}
