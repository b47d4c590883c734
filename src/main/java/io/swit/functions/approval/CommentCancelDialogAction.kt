/*
 * Dialog button action that ends comment editing by posting EditingCommentData(null, false) to the
 * comment view model's editing observer; the dialog and button arguments are ignored.
 */
package io.swit.functions.approval

import android.view.View
import app.ui.actions.AlertDialogBuilder
import io.swit.viewmodels.EditingCommentData

internal class CommentCancelDialogAction(val fragment: ApprovalDetailFragment) : (AlertDialogBuilder, View) -> Unit {
    override fun invoke(dialog: AlertDialogBuilder, button: View) {
        fragment.commentViewModel.commentEditingObserver.value = EditingCommentData(null, false)
    }
}
