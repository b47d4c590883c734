package io.swit.functions.emoji

import app.binding.DialogFactory
import io.swit.base.database.model.Emoji
import io.swit.base.database.model.ViewFlowEntity
import io.swit.functions.emoji.EmojiBottomSheetDialog.EmojiDialog
import io.swit.viewmodels.EmojiViewModel

internal class ReactionResistLambda(
  private val dialog: EmojiDialog,
  private val emoji: Emoji
) : (ViewFlowEntity?) -> Unit {
  override fun invoke(entity: ViewFlowEntity?) {
    // With no view flow entity there is no chID, so no reaction is sent.
    entity?.let {
      EmojiDialog.getEmojiViewModelOf(dialog).resistReaction(
        emoji,
        EmojiDialog.getReactionArgsOf(dialog).wsId,
        EmojiDialog.getReactionArgsOf(dialog).parentId,
        ":${emoji.name}:",
        // Reaction type depends on the target and on whether it is a reply
        when {
          // Approval wins over every other case, even when the target is a reply.
          EmojiDialog.getReactionArgsOf(dialog).type == "approval" ->
            EmojiViewModel.APPROVAL_COMMENT_TYPE
          // Replies keep their own chatType unchanged.
          EmojiDialog.getReactionArgsOf(dialog).isReply -> {
            EmojiDialog.getReactionArgsOf(dialog).chatType
          }
          // Non-reply comments map to ALL_DM_COMMENT_TYPE, and everything else to ALL_DM_TYPE.
          EmojiDialog.getReactionArgsOf(dialog).chatType == EmojiViewModel.COMMENT_TYPE
          -> EmojiViewModel.ALL_DM_COMMENT_TYPE
          else -> EmojiViewModel.ALL_DM_TYPE
        },
        it.chID
      ) {
        // The callback can run after the dialog has detached; a null context skips the error
        // dialog.
        dialog.context?.let { context ->
          DialogFactory.createDialog(
            context,
            2132018483,
            2132019157
          ).apply {
            setMessage(2132018474)
          }.show()
        }
      }
    }
  }
}
