/*
 * Wires clicks on the three reaction row kinds shown under ideas: a comment count opens a content
 * activity for its message, the add row opens an emoji picker sheet, and an emoji row runs
 * EmojiReactionToggle or lists who reacted. Each screen opened gets the fragment's scrolledToTop
 * value as is_channel plus the view flow type fixed at construction.
 */
package io.swit.functions.channel.content

import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import ui.listeners.bindClick
import app.dialog.JobRegistry
import app.dialog.ViewFlow
import io.swit.ui.ReactionAdapter
import app.utils.onClick
import io.swit.R
import io.swit.base.database.model.AddReaction
import io.swit.base.database.model.Emoji
import io.swit.base.database.model.ReactionComment
import io.swit.base.database.model.ViewFlowEntity
import io.swit.functions.emoji.EmojiBottomSheetDialog
import io.swit.viewmodels.EmojiViewModel

class ReactionViewHolderBinder(private val ideasFragment: IdeasFragment, private val viewFlowType: Int) :
    ViewHolderBindListener {
    /**
     * The item is cast to the type matching the holder branch, so a mismatched item throws
     * ClassCastException; holders of any other type get no listeners.
     */
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {

        if (holder is ReactionAdapter.CommentViewHolder) {
            val comment = _item as ReactionComment
            holder.itemView.findViewById<View>(R.id.commentCount).onClick {
                ViewFlow.Companion.startContentActivity(
                    bundleOf(
                        "start_destination" to 2131364204,
                        "wsID" to comment.wsID,
                        "chID" to comment.chID,
                        "msgID" to comment.msgID,
                        "callFrom" to "ideas",
                        "is_channel" to ideasFragment.scrolledToTop,
                        "viewFlowType" to viewFlowType
                    )
                )
            }
        } else if (holder is ReactionAdapter.AddReactionViewHolder) {
            val addReaction = _item as AddReaction
            holder.itemView.findViewById<View>(R.id.parentSection).onClick {
                EmojiBottomSheetDialog().apply {
                    // The picker gets the idea's message ID as sendID and the ideation type, and
                    // is shown in the fragment's child fragment manager.
                    arguments = bundleOf(
                        "sendID" to addReaction.msgID,
                        "wsID" to addReaction.wsID,
                        "type" to EmojiViewModel.IDEATION_TYPE,
                        "is_channel" to ideasFragment.scrolledToTop,
                        "viewFlowType" to viewFlowType,
                        "callFrom" to "ideas"
                    )
                }.show(ideasFragment.childFragmentManager, null)
            }
        } else if (holder is ReactionAdapter.ReactionItemViewHolder) {

            val emoji = _item as Emoji
            val parentSection = holder.itemView.findViewById<LinearLayout>(R.id.parentSection)

            parentSection.onClick {
                // A job started by launchIoJob with IdeasLastViewFlow yields the view flow;
                // launchOnMain passes that result, cast to ViewFlowEntity, to EmojiReactionToggle
                // with this emoji and section.
                JobRegistry.launchOnMain(
                    JobRegistry.launchIoJob(io.swit.functions.channel.content.IdeasLastViewFlow(ideasFragment, viewFlowType)),
                    { io.swit.functions.channel.content.EmojiReactionToggle(emoji, ideasFragment, parentSection)(it as ViewFlowEntity) }
                )
            }

            // A second listener on the same section looks up the idea by the emoji's sendID; if
            // none is found or the view has no context, nothing opens, and null reactions or wsID
            // fall back to an empty list and string.
            parentSection.bindClick {
                ideasFragment.ideaViewModel.getIdea(emoji.sendID)?.let {
                    Emoji().showReactionUserListBottomSheet(
                        parentSection.context ?: return@bindClick,
                        emoji.name,
                        it.idea.reactions ?: emptyList(),
                        it.idea.wsID ?: "",
                        it.idea.msgID,
                        ideasFragment.emojiViewModel,
                        ideasFragment.userViewModel, ideasFragment.accountUserViewModel
                    )
                }
            }
        }
    }

}
