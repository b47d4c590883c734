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
        EmojiDialog.getReactionArgsOf(dialog).wsID,
        EmojiDialog.getReactionArgsOf(dialog).sendID,
        ":${emoji.name}:",
        // Reaction type depends on the target and on whether it is a reply
        when {
          // Approval wins over every other case, even in a channel.
          EmojiDialog.getReactionArgsOf(dialog).callFrom == "approval" ->
            EmojiViewModel.APPROVAL_COMMENT_TYPE
          // Channel targets keep their own type unchanged.
          EmojiDialog.getReactionArgsOf(dialog).isChannel -> {
            EmojiDialog.getReactionArgsOf(dialog).type
          }
          // Comments outside a channel map to ALL_DM_COMMENT_TYPE, and everything else to ALL_DM_TYPE.
          EmojiDialog.getReactionArgsOf(dialog).type == EmojiViewModel.COMMENT_TYPE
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
