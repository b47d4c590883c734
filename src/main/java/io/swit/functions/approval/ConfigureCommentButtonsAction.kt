/*
 * Fills a two-button confirmation dialog: a cancel button on the left and a remove button on the
 * right, which deletes the comment through DeleteCommentAction.
 */
package io.swit.functions.approval

import app.ui.actions.AlertDialogBuilder
import io.swit.R
import io.swit.base.database.model.Comment

/**
 * Action to configure buttons for the dialog.
 */
class ConfigureCommentButtonsAction(
    private val fragment: ApprovalCommentFragment,
    private val comment: Comment
) : (AlertDialogBuilder.MultiButtonBuilder) -> Unit {
    override operator fun invoke(builder: AlertDialogBuilder.MultiButtonBuilder) {
        builder.leftButton(R.string.cancel)
        // Only the right button gets a click handler; the left one is given just its label.
        builder.rightButton(R.string.remove, onClick = DeleteCommentAction(fragment, comment))
    }
}
