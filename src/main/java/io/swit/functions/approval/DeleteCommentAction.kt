/*
 * Runs when the remove button of the comment confirmation dialog is pressed and asks the
 * fragment's comment view model to delete the comment.
 */
package io.swit.functions.approval

import android.view.View
import app.ui.actions.AlertDialogBuilder
import io.swit.base.database.model.Comment

/**
 * Action to handle delete button click in approval comment.
 */
class DeleteCommentAction(
    private val fragment: ApprovalCommentFragment,
    private val comment: Comment
) : (AlertDialogBuilder, View) -> Unit {
    override operator fun invoke(builder: AlertDialogBuilder, view: View) {
        // Both ids are passed: the comment's own id and the id of its approval.
        fragment.commentViewModel.deleteComment(comment.cmtID, fragment.approvalId)
    }
}
