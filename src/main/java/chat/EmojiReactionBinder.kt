/*
 * Attaches click handlers to reaction rows, choosing first by view holder type and then by item.
 * An add-reaction row opens the emoji picker sheet with the message, workspace and flow settings.
 * An emoji row toggles the user's reaction through the emoji view model, with the comment type
 * chosen from callFrom and flowEntity. It also gets a handler that loads the comment on an IO job
 * and shows who reacted. Each toggle hands a RetryErrorDialog for the row as its failure callback.
 */
package chat

import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.dialog.JobRegistry
import app.utils.onViewClick
import io.swit.R
import io.swit.SwitApplication
import io.swit.base.database.model.AddReaction
import io.swit.base.database.model.Emoji
import io.swit.base.database.model.ViewFlowEntity
import io.swit.functions.emoji.EmojiBottomSheetDialog
import io.swit.viewmodels.EmojiViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import io.swit.ui.ReactionAdapter

/**
 * With flowEntity null, every non-approval toggle takes the plain comment path.
 */
class EmojiReactionBinder(
    private val viewFlowType: Int,
    private val callFrom: String,
    private val flowEntity: ViewFlowEntity?
) : ViewHolderBindListener {

    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {

        when (holder) {
            is ReactionAdapter.AddReactionViewHolder -> when (_item) {
                is AddReaction -> {
                    val addEmojiLayout: LinearLayout = holder.itemView.findViewById(R.id.clickView)
                    addEmojiLayout.onViewClick {
                        EmojiBottomSheetDialog().apply {
                            // is_channel is true exactly when the item's wsID is non-empty.
                            arguments = bundleOf(
                                "sendID" to _item.msgID,
                                "wsID" to _item.wsID,
                                "type" to EmojiViewModel.COMMENT_TYPE,
                                "is_channel" to (_item.wsID.isNotEmpty()),
                                "viewFlowType" to viewFlowType,
                                "callFrom" to callFrom
                            )
                        }.show(
                            SwitApplication.appContextHelper.currentActivity.supportFragmentManager,
                            null
                        )
                    }
                }
            }

            is ReactionAdapter.ReactionItemViewHolder -> when (_item) {
                is Emoji -> {
                    val llHolder: LinearLayout = holder.itemView.findViewById(R.id.clickView)
                    llHolder.onViewClick {

                        // Passed as failCallback, so a failed call offers a retry dialog in this
                        // row's context.
                        val retryErrorDialog = RetryErrorDialog(holder.itemView)

                        // Names are sent wrapped in colons: an emoji named smile becomes :smile:.
                        val emojiName = ":${_item.name}:"
                        // A selected emoji is already the user's reaction, so the click removes
                        // it; otherwise it adds one.
                        if (_item.isSelect) {
                            // Approval comes first; then a flow that exists, is not a channel and
                            // is not a task comment uses the all-DM type with the flow's chID;
                            // everything else uses the plain comment type.
                            if (callFrom == "approval") {
                                getEmojiViewModel().deleteReaction(
                                    _item.sendID, emojiName,
                                    EmojiViewModel.APPROVAL_COMMENT_TYPE, failCallback = retryErrorDialog
                                )
                            } else if (flowEntity != null && !flowEntity.isChannel && callFrom != "taskCmt")
                                getEmojiViewModel().deleteReaction(
                                    _item.sendID, emojiName,
                                    EmojiViewModel.ALL_DM_COMMENT_TYPE, flowEntity.chID, retryErrorDialog
                                )
                            else
                                getEmojiViewModel().deleteReaction(
                                    _item.sendID, emojiName,
                                    EmojiViewModel.COMMENT_TYPE, failCallback = retryErrorDialog
                                )
                        } else {
                            // Same three-way choice as for deletion; only the plain branch passes
                            // the flow's wsID, or an empty string when there is no flow.
                            if (callFrom == "approval") {
                                getEmojiViewModel().resistReaction(
                                    _item, "", _item.sendID, emojiName,
                                    EmojiViewModel.APPROVAL_COMMENT_TYPE, failCallback = retryErrorDialog
                                )
                            } else if (flowEntity != null && !flowEntity.isChannel && callFrom != "taskCmt")
                                getEmojiViewModel().resistReaction(
                                    _item, "", _item.sendID, emojiName,
                                    EmojiViewModel.ALL_DM_COMMENT_TYPE, flowEntity.chID, retryErrorDialog
                                )
                            else
                                getEmojiViewModel().resistReaction(
                                    _item, flowEntity?.wsID ?: "", _item.sendID, emojiName,
                                    EmojiViewModel.COMMENT_TYPE, failCallback = retryErrorDialog
                                )
                        }

                    }
                    // Lists the users who reacted with this emoji
                    val emojiLayout = holder.itemView.findViewById<LinearLayout>(R.id.clickView)
                    emojiLayout.onViewClick {
                        JobRegistry.launchIoJob {
                            val lastViewFlow =
                                getViewFlowViewModel().getLastViewFlow(viewFlowType)
                            // With no stored comment for this ID the job ends with null and no
                            // sheet appears.
                            val comment = getCommentViewModel().getByCmtID(_item.sendID) ?: return@launchIoJob null
                            // Only the sheet is shown on the main thread; both lookups stay on the
                            // IO job.
                            withContext(Dispatchers.Main) {
                                // Null reactions are passed as an empty list, and the workspace
                                // comes from the last view flow for viewFlowType, not from
                                // flowEntity.
                                Emoji().showReactionUserListBottomSheet(
                                    holder.itemView.context,
                                    _item.name,
                                    comment.reactions ?: emptyList(),
                                    lastViewFlow.wsID,
                                    _item.sendID,
                                    getEmojiViewModel(),
                                    getUserViewModel(),
                                    getAccountUserViewModel()
                                )
                            }
                        }
                    }
                }
            }
        }

    }

}
