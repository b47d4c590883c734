/*
 * Fills an alert dialog's multi-button builder with an OK button and a comment-cancel button whose
 * action holds the detail fragment.
 */
package io.swit.functions.approval

import io.swit.R
import app.ui.actions.AlertDialogBuilder

class ApprovalDetailButtonsConfig(
    private val fragment: ApprovalDetailFragment,
) : (AlertDialogBuilder.MultiButtonBuilder) -> Unit {
    override fun invoke(multiButton: AlertDialogBuilder.MultiButtonBuilder) {
        multiButton.addButton(R.string.menu_ok)
        multiButton.addButton(R.string.comment_cancel, 2, CommentCancelDialogAction(fragment))
    }
}
