/*
 * Routes a menu selection on a task comment to the matching action. The position argument is
 * ignored, and the item id picks the action. The emoji and link items run through runWithViewFlow
 * with the fragment's view-flow model and type. Copy puts the comment's rich text on the clipboard
 * as HTML, and delete asks for confirmation first. Edit highlights the row and posts editing data.
 * Any other id does nothing.
 */
package io.swit.functions.project.task.detail

import app.utils.copyAsHtml
import io.swit.R
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.ui.actions.AlertDialogBuilder
import io.swit.base.database.model.Comment
import io.swit.viewmodels.EditingCommentData
import utils.runWithViewFlow

class CommentMenuClickHandler(
    private val fragment: CommentsInTaskDetailFragment,
    private val view: View,
    private val context: Context,
    private val comment: Comment
) : Function2<Int, Int, Unit> {

    override fun invoke(position: Int, itemId: Int) {
        when (itemId) {
            R.id.quick_add_to_quote -> {
                fragment.runWithViewFlow(
                    fragment.viewFlowViewModel,
                    fragment.viewFlowType,
                    OpenCommentEmojiAction(fragment, comment)
                )
            }
            R.id.menu_copy_html -> {
                // The copy and its toast happen only when both the binding and its editor exist.
                // Otherwise this item does nothing.
                fragment.binding?.let { binding ->
                    binding.editor?.let { editor ->
                        comment.getRichText().copyAsHtml(fragment.requireContext(), editor)
                        Toast.makeText(
                            fragment.requireActivity(),
                            R.string.copied_to_clipboard_hint,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            R.id.copy_comment_link -> {
                fragment.runWithViewFlow(
                    fragment.viewFlowViewModel,
                    fragment.viewFlowType,
                    CopyCommentLinkAction(comment, context, fragment)
                )
            }
            R.id.delete_comment -> {
                val dialog = AlertDialogBuilder(context)
                dialog.setTitle(R.string.delete_menu)
                dialog.setMessage(R.string.delete_comment_message)
                dialog.multiButton {
                    leftButton(R.string.cancel)
                    // Only the right button has a callback, so the comment is deleted by its cmtID
                    // only when that button is chosen.
                    rightButton(R.string.delete) {
                        fragment.commentViewModel
                            .deleteComment(comment.cmtID)
                    }
                }
                dialog.show()
            }
            R.id.edit_comment -> {
                // The tapped row is stored on the fragment and then tinted through that stored
                // reference. The comment is then posted to the editing observer with its flag set
                // to true.
                fragment.highlightedCommentView = view
                fragment.highlightedCommentView
                    ?.setBackgroundColor(ContextCompat.getColor(context, R.color.highLightColor))
                fragment.commentViewModel
                    .commentEditingObserver
                    .setValue(EditingCommentData(comment, true))
            }
        }
    }
}
