/*
 * Dispatches a bottom-sheet menu selection by item id and ignores the position argument. Branches
 * that act on a message use the last entry of the chat adapter's current list. When that message
 * is null, only the parts that need it are skipped. Some ids simply call lambdas supplied by the
 * caller. Others open UserCommandActivity, toggle the bookmark, copy a link or text, enter edit
 * mode, or show confirmation dialogs built on the fragment's context.
 */
package io.swit.functions.channel.content

import android.content.Intent

import androidx.core.os.bundleOf

import app.utils.buildShareRoute
import io.swit.functions.channel.content.ContentFragment.Companion.setEditMode
import app.utils.copyAsHtml
import app.utils.copyHtmlLink
import app.ui.actions.AlertDialogBuilder
import io.swit.R
import io.swit.base.customviews.editor.QuillEditor
import io.swit.base.database.model.UserAction
import io.swit.functions.command.UserCommandActivity
import app.dialog.UiHelper

class MenuItemClickHandler(
    private val fragment: ContentFragment,
    private val showActionProfileInfo: () -> Unit,
    private val showActionMention: () -> Unit,
    private val showMessageNotificationScreen: () -> Unit,
    private val inviteMember: () -> Unit,
) : (Int, Int) -> Unit {

    override fun invoke(position: Int, itemId: Int) {
        // Read once, up front; lastOrNull gives null on an empty list instead of throwing.
        val msg = fragment.chatAdapter.currentList.lastOrNull()
        when (itemId) {
            R.id.action_new_messages -> {
                // The target is set only when a message exists. With a null message the activity
                // is still launched, but no target is set.
                msg?.apply {
                    fragment.userCommandViewModel.targetObj.setValue(this)
                }
                // Goes through editLauncher with SINGLE_TOP, while the reply branch uses plain
                // startActivity.
                fragment.editLauncher.launch(
                    Intent(
                        fragment.requireActivity(),
                        UserCommandActivity::class.java
                    ).apply {
                        putExtra("data", bundleOf(
                            "start_destination" to R.id.fragment_message_blank,
                            "type" to UserAction.CONTEXT_MSG,
                            "viewFlowType" to fragment.args.viewFlowType
                        ))
                        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    }
                )
            }
            R.id.action_reply -> {
                // Without a message there is no chID or msgID to pass, so the branch returns.
                if (msg == null) return
                fragment.startActivity(
                    Intent(fragment.requireActivity(), UserCommandActivity::class.java).putExtra("data", bundleOf(
                        "start_destination" to R.id.search_graph,
                        "viewFlowType" to fragment.args.viewFlowType,
                        "type" to if (msg.isValviDex) "dm" else "channel",
                        "chID" to msg.chID,
                        "msgID" to msg.msgID,
                        "is_channel" to fragment.args.isChannel
                    ))
                )
            }
            R.id.action_message_notifications -> {
                showMessageNotificationScreen()
            }
            R.id.action_bookmark -> {
                val currentList = fragment.chatAdapter.currentList
                // This guard keeps last() from throwing on an empty list. The flag sent is the
                // negation of the last item's isBookmark, so true becomes false.
                if (currentList.isEmpty()) return
                val ch = currentList.last()
                fragment.chatViewModel.setBookmark(
                    fragment.args.wsID,
                    fragment.args.chID,
                    "ch",
                    fragment.args.targetID,
                    !ch.isBookmark
                )
            }
            // This id is routed to the caller's inviteMember lambda.
            R.id.action_open_quick_notes -> inviteMember()
            R.id.copy_link -> {
                // Returns when the fragment has no context. In a channel the route is "channel"
                // with wsID, chID and msgID; otherwise it is "chat" with chID and msgID. A null
                // chID becomes an empty string.
                val context = fragment.context ?: return
                msg?.apply {
                    val data = if (fragment.args.isChannel) {
                        "channel" to arrayListOf(wsID, chID ?: "", msgID)
                    } else {
                        "chat" to arrayListOf(chID ?: "", msgID)
                    }
                    buildShareRoute(data.first, data.second).copyHtmlLink(context)
                    UiHelper.showSnackbarSimple(
                        context,
                        fragment.getString(R.string.mob_link_copied)
                    )
                }
            }
            R.id.action_pin -> {
                msg?.apply {
                    // A message counts as pinned when pinID is non-empty or isPin is set. That
                    // choice picks the title, message and button resources, and SetPinButtons
                    // receives the inverse. A pinned message therefore passes false.
                    val hasPin = (this.pinID.length > 0 || isPin)
                    val dialog = AlertDialogBuilder(fragment.requireContext())
                    dialog.setTitle(
                        if (hasPin) {
                            2132019972
                        } else {
                            2132019344
                        }
                    )
                    dialog.setMessage(
                        if (hasPin) {
                            2132019971
                        } else {
                            2132019343
                        }
                    )
                    dialog.multiButton(
                        SetPinButtons(
                            fragment,
                            if (hasPin) {
                                2132019969
                            } else {
                                2132019337
                            },
                            !hasPin
                        )
                    )
                    dialog.show()
                }
            }
            R.id.action_view_profile -> showActionProfileInfo()
            R.id.action_mention -> showActionMention()
            R.id.action_delete -> {
                // Nothing is deleted here; deletion is left to DeleteMessageConfirm on the
                // positive button.
                val dialog = AlertDialogBuilder(fragment.requireContext())
                dialog.setTitle(2132018598)
                dialog.setMessage(2132019854)
                dialog.setPositiveButton(R.string.delete_message, DeleteMessageConfirm(fragment))
                dialog.show()
            }
            R.id.action_copy_text -> {
                if (msg != null) {
                    // requireContext and requireView throw when the fragment has no context or
                    // view, and the editor is found by id inside that view.
                    msg.richText.copyAsHtml(
                        fragment.requireContext(),
                        fragment.requireView().findViewById<QuillEditor>(R.id.quillEditor)
                    )
                    UiHelper.showSnackbarSimple(
                        fragment.requireContext(),
                        fragment.getString(R.string.copied)
                    )
                }
            }
            R.id.action_edit -> {
                if (msg != null) {
                    // The message is only checked for null. Edit mode is switched on before the
                    // list scrolls to position 0 with 500L and highlight set.
                    fragment.setEditMode(true)
                    fragment.scrollToItem(0, 500L, highlight = true)
                }
            }
        }
    }
}
