/*
 * Attaches tap handlers to the rows of the reaction list, choosing by view holder type. Comment
 * rows open the content activity at the comment's message. The add row opens the emoji bottom
 * sheet. Emoji rows toggle the current user's reaction on tap and list the users who reacted on
 * long press. A toggle first loads the last view flow for viewFlowType, and that flow's isChannel
 * flag decides between the direct-message call and the channel call.
 */
package io.swit.base.customviews

import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.binding.DialogFactory.createDialog
import io.swit.base.database.model.ViewFlowEntity
import ui.listeners.bindLongClick
import app.dialog.JobRegistry.launchIoJob
import app.dialog.JobRegistry.launchOnMain
import app.dialog.ViewFlow
import io.swit.R
import io.swit.SwitApplication
import io.swit.base.database.model.AddReaction
import io.swit.base.database.model.Emoji
import io.swit.base.database.model.ReactionComment
import io.swit.functions.emoji.EmojiBottomSheetDialog
import io.swit.viewmodels.EmojiViewModel
import io.swit.ui.ReactionAdapter as ReactionListAdapter
import app.utils.onClick

/**
 * Serves as a bind listener: onViewHolderBind is called with a bound holder and its item.
 * viewFlowType goes into each bundle and is used for the view flow lookup.
 */
class ReactionAdapter(
    private val viewFlowType: Int,
    private val chatContentView: ChatContentView,
    private val recyclerView: RecyclerView
) : ViewHolderBindListener {

    /**
     * Holders of any other type get no handlers. _item is cast to the type that matches the
     * holder, so the item and the holder must agree.
     */
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        when {
            holder is ReactionListAdapter.CommentViewHolder -> {
                val comment = _item as ReactionComment
                holder.itemView.findViewById<View>(2131362476).onClick {
                    // is_channel is true only when the comment's wsID is not empty.
                    ViewFlow.startContentActivity(
                        bundle = bundleOf(
                            "start_destination" to R.id.chat_input_fragment,
                            "wsID" to comment.wsID,
                            "chID" to comment.chID,
                            "msgID" to comment.msgID,
                            "is_channel" to (comment.wsID.isNotEmpty()),
                            "isComment" to true,
                            "viewFlowType" to viewFlowType
                        )
                    )
                }

            }
            holder is ReactionListAdapter.AddReactionViewHolder -> {
                val reaction = _item as AddReaction
                holder.itemView.findViewById<View>(R.id.container).onClick {
                    EmojiBottomSheetDialog().also { dialog ->
                            dialog.arguments = bundleOf(
                                "sendID" to reaction.msgID,
                                "wsID" to reaction.wsID,
                                "type" to EmojiViewModel.CHAT_TYPE,
                                "is_channel" to reaction.wsID.isNotEmpty(),
                                "viewFlowType" to viewFlowType,
                                "callFrom" to "chat"
                            )
                            SwitApplication.instance.apply {
                                currentActivity.supportFragmentManager.apply {
                                    // Showing a fragment dialog after the activity has saved its
                                    // state throws, so in that case the tap does nothing.
                                    if (!this.isStateSaved) {
                                        dialog.show(this, null)
                                    }
                                }
                            }
                    }
                }
            }

            holder is ReactionListAdapter.ReactionItemViewHolder -> {
                val emoji = _item as Emoji
                holder.itemView.apply {
                    findViewById<LinearLayout>(R.id.container).apply {
                        onClick {
                            // Always click to add or to delete current user's reaction
                            launchOnMain(launchIoJob {
                                chatContentView.viewFlowViewModel.getLastViewFlow(viewFlowType)
                            }) { result -> val viewFlowEntity = result as ViewFlowEntity
                                // Passed to each view model call as the error handler. It ignores
                                // the retry function it receives and only shows the error dialog,
                                // and it does nothing when context is null.
                                val handleRegReactionError: (() -> Unit) -> Unit = { retry ->
                                    context?.apply {
                                        val dialog =
                                            createDialog(
                                                this,
                                                2132018483,
                                                2132019157
                                            )
                                        dialog.setMessage(2132018474)
                                        dialog.show()
                                    }
                                }
                                // A selected emoji is deleted and an unselected one is added. The
                                // name is wrapped in colons, so the name smile is sent as :smile:.
                                if (emoji.isSelect) {
                                    // Non-channel flows use ALL_DM_TYPE and pass the flow's chID.
                                    // Channel flows use CHAT_TYPE and pass no chID.
                                    if (!viewFlowEntity.isChannel) {
                                        chatContentView.emojiViewModel.deleteReaction(emoji.sendID, ':'+emoji.name+':', EmojiViewModel.ALL_DM_TYPE, viewFlowEntity.chID, handleRegReactionError)
                                    } else {
                                        chatContentView.emojiViewModel.deleteReaction(emoji.sendID, ':'+emoji.name+':', EmojiViewModel.CHAT_TYPE) { handleRegReactionError(it) }
                                    }
                                } else {
                                    if (!viewFlowEntity.isChannel) {
                                        // The non-channel add passes an empty wsID, while the
                                        // channel add below passes the flow's wsID.
                                        chatContentView.emojiViewModel.resistReaction(emoji, "", emoji.sendID, ':'+emoji.name+':', EmojiViewModel.ALL_DM_TYPE, viewFlowEntity.chID, handleRegReactionError)
                                    } else {
                                        chatContentView.emojiViewModel.resistReaction(emoji, viewFlowEntity.wsID, emoji.sendID, ':'+emoji.name+':', EmojiViewModel.CHAT_TYPE) { handleRegReactionError(it) }
                                    }
                                }
                            }
                        }
                        bindLongClick {
                            chatContentView.chatViewModel.isChannel
                            // Long press looks up the message by emoji.sendID in local chat data
                            // and passes its reactions, wsID and msgID to the user list sheet for
                            // this emoji name.
                            val chat =
                                chatContentView.chatViewModel.getLocalChatByID(emoji.sendID)
                            Emoji().showReactionUserListBottomSheet(
                                recyclerView.context,
                                emoji.name,
                                chat.reactions,
                                chat.wsID,
                                chat.msgID,
                                chatContentView.emojiViewModel,
                                chatContentView.userViewModel,
                                chatContentView.accountUserViewModel
                            )
                        }
                    }
                }
            }
        }
    }
}
