/*
 * Reacts to the item chosen in a comment's popup menu. It can open an emoji sheet for the comment,
 * copy the comment's rich text, copy a share link, ask whether to remove the comment, or put it
 * into edit mode. Each branch works on the comment and the view captured at construction, and gets
 * context, view model and ids from the owning ApprovalCommentFragment. An item id that matches
 * none of these five branches does nothing.
 */
package io.swit.functions.approval

import app.utils.copyHtmlLink
import app.utils.copyAsHtml
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.ui.actions.AlertDialogBuilder
import app.dialog.UiHelper
import app.utils.RichTextUtils
import io.swit.R
import io.swit.base.customviews.editor.QuillEditor
import io.swit.base.database.model.Comment
import io.swit.functions.emoji.EmojiBottomSheetDialog
import io.swit.viewmodels.EditingCommentData
import io.swit.viewmodels.EmojiViewModel

/**
 * Handler for menu item clicks.
 */
class CommentMenuClickHandler(
    private val fragment: ApprovalCommentFragment,
    private val comment: Comment,
    private val view: View
) : (Int, Int) -> Unit {
    override operator fun invoke(position: Int, itemId: Int) {
        when (itemId) {
            R.id.menuItemAdd -> {
                val bottomSheetDialogFragment = EmojiBottomSheetDialog()
                // The arguments carry the comment id as sendID, the comment type and "approval" as
                // the caller, so the emoji sheet knows which comment it serves.
                bottomSheetDialogFragment.arguments = bundleOf(
                    Pair("sendID", comment.cmtID),
                    Pair("wsID", ""),
                    Pair("type", EmojiViewModel.COMMENT_TYPE),
                    Pair("is_channel", false),
                    Pair("viewFlowType", 2),
                    Pair("callFrom", "approval")
                )
                bottomSheetDialogFragment.show(fragment.childFragmentManager, null)
            }
            R.id.menuItemCopy -> {
                val html = comment.richText
                // copyAsHtml is given the copyEditor view from this fragment's layout, and
                // requireView throws if that layout is gone.
                html.copyAsHtml(fragment.requireContext(), fragment.requireView().findViewById<QuillEditor>(R.id.copyEditor))
                val requireActivity = fragment.requireActivity()
                Toast.makeText(requireActivity, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show()
            }
            R.id.menuItemDelete -> {
                // Returns quietly when the fragment is detached, while the other branches use
                // require calls that would throw.
                val context = fragment.context ?: return
                (RichTextUtils.buildShareRoute("approvals", arrayListOf(fragment.approvalId, comment.cmtID))).copyHtmlLink(context)
                val uiHelper = UiHelper
                val string = fragment.getString(R.string.mob_link_copied)
                uiHelper.showSnackbarSimple(context, string)
            }
            R.id.menuItemRemove -> {
                val dialogBuilder = AlertDialogBuilder(fragment.requireContext())
                dialogBuilder.setTitle(R.string.delete)
                dialogBuilder.setMessage(R.string.are_you_sure_to_remove_the_approval_comment)
                // Nothing is deleted here; the comment is removed only when the dialog's remove
                // button is pressed.
                dialogBuilder.setButtons(ConfigureCommentButtonsAction(fragment, comment))
                dialogBuilder.show()
            }
            R.id.menuItemSelect -> {
                // Marks this view as the one being edited, tints it if the fragment hands it back
                // as non-null, and then publishes EditingCommentData with the comment and true.
                fragment.setEditingCommentView(view)
                val editingCommentView = fragment.getEditingCommentView()
                if (editingCommentView != null) {
                    editingCommentView.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.background))
                }
                fragment.getCommentViewModelOf().commentEditingObserver.setValue(EditingCommentData(comment, true))
            }
        }
    }
}
