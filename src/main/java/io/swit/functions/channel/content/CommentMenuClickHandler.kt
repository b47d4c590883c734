/*
 * Carries out the item chosen in a comment's action sheet by dispatching on the menu item id, and
 * ignores unknown ids. Each branch reads the fragment's args for workspace, channel and message
 * ids. Several branches write fragment state that other code reads back: RichTextChangeHandler
 * compares the editor text against editingComment, and userCommandViewModel.targetObj holds the
 * comment being forwarded.
 */
package io.swit.functions.channel.content

import app.utils.copyHtmlLink
import app.utils.copyAsHtml
import app.utils.buildShareRoute
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.ui.actions.AlertDialogBuilder
import io.swit.R
import io.swit.base.customviews.editor.QuillEditor
import io.swit.base.database.model.Comment
import io.swit.base.database.model.UserAction
import io.swit.base.database.model.UserComment
import io.swit.functions.command.UserCommandActivity
import io.swit.functions.emoji.EmojiBottomSheetDialog
import io.swit.viewmodels.EmojiViewModel
import app.dialog.UiHelper
/**
 * Click handler for the comment action sheet.
 */
internal class CommentMenuClickHandler(
    private val fragment: ContentFragment,
    private val userComment: UserComment,
    private val comment: Comment,
    private val view: View
) : Function2<Int, Int, Unit> {
    override fun invoke(position: Int, itemId: Int) {
        when (itemId) {
            R.id.add_reaction -> {
                val dialog = EmojiBottomSheetDialog()
                // The emoji sheet gets the comment id as sendID together with the comment type and
                // the fragment's flow arguments, so the reaction targets this comment.
                dialog.arguments = bundleOf(
                    "sendID" to comment.cmtID,
                    "wsID" to fragment.args.wsID,
                    "type" to EmojiViewModel.COMMENT_TYPE,
                    "is_channel" to fragment.args.isChannel,
                    "callFrom" to fragment.args.callFrom,
                    "viewFlowType" to fragment.args.viewFlowType
                )
                dialog.show(fragment.childFragmentManager, null)
            }
            R.id.forward -> {
                // The comment goes into the shared view model before the activity starts, because
                // the intent carries only the start destination, action type and flow type.
                fragment.userCommandViewModel.targetObj.value = userComment
                val data = bundleOf(
                    "start_destination" to R.id.userCommandFragment,
                    "type" to UserAction.CONTEXT_MSG_CMT,
                    "viewFlowType" to fragment.args.viewFlowType
                )

                val intent = Intent(fragment.requireActivity(), UserCommandActivity::class.java)
                intent.putExtra("data", data)
                // SINGLE_TOP reuses the activity if it is already on top instead of stacking a
                // second copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

                fragment.editLauncher.launch(intent)
            }
            R.id.copy_message -> {
                val richTextObject = comment.getRichText()
                // requireContext and requireView throw if the fragment is detached, unlike the
                // copy_link branch, which returns early.
                richTextObject.copyAsHtml(fragment.requireContext(), fragment.requireView().findViewById(R.id.quillEditor))
                UiHelper.showSnackbarSimple(
                    fragment.requireContext(),
                    fragment.getString(R.string.mob_comment_copied)
                )
            }
            R.id.copy_link -> {
                // If the fragment has no context, the click is dropped silently.
                val context = fragment.context ?: return
                // Example: a channel comment yields route "channel" with [wsID, chID, msgID,
                // cmtID], while a direct chat yields "chat" with [chID, msgID, cmtID] and leaves
                // out the workspace.
                val routeSpec = if (fragment.args.isChannel) {
                    "channel" to arrayListOf(
                        fragment.args.wsID,
                        fragment.args.chID,
                        fragment.args.msgID,
                        comment.cmtID
                    )
                } else {
                    "chat" to arrayListOf(
                        fragment.args.chID,
                        fragment.args.msgID,
                        comment.cmtID
                    )
                }

                val linkRfc3986 = buildShareRoute(routeSpec.first, routeSpec.second)
                linkRfc3986.copyHtmlLink(context)
                UiHelper.showSnackbarSimple(
                    context,
                    fragment.getString(R.string.mob_link_copied)
                )
            }
            R.id.delete_comment -> {
                val context = fragment.requireContext()
                // The comment is deleted only after confirmation, and the dialog's buttons come
                // from CommentMenuConfigurer, which receives the fragment and the comment.
                val dialog = AlertDialogBuilder(context)
                dialog.setTitle(R.string.Delete)
                dialog.setMessage(R.string.DeleteCommentDesc)
                dialog.multiButton(
                    CommentMenuConfigurer(fragment, comment)
                )
                dialog.show()
            }
            R.id.edit_comment -> {
                // Setting editingComment before the panel opens means that later change checks in
                // RichTextChangeHandler compare against this comment.
                fragment.editingComment = comment
                // actionView is the tapped row, which is also used below to find its adapter
                // position.
                fragment.toggleEditPanel(
                    isEnabled = true,
                    actionView = view
                )

                val recyclerView: RecyclerView = fragment.requireView().findViewById(R.id.rvContent)
                // This is the adapter position of the row, and it is NO_POSITION if the row has
                // none.
                val itemIndex = recyclerView.getChildAdapterPosition(view)

                // When the row has no adapter position, the scroll is skipped.
                if (itemIndex != RecyclerView.NO_POSITION) fragment.scrollToItem(itemIndex)
            }
            else -> {}
        }
    }
}
