package io.swit.functions.emoji

import io.swit.base.database.model.ViewFlowEntity
import io.swit.functions.emoji.EmojiBottomSheetDialog.EmojiDialog

internal class ViewFlowLoadCoroutine(
  private val dialog: EmojiDialog
) : suspend () -> ViewFlowEntity? {
  /**
   * Returns null when no view flow entity matches the viewFlowType in the reaction args.
   */
  override suspend fun invoke(): ViewFlowEntity? {
    return EmojiDialog.getFlowViewModelOf(dialog)
      .getViewFlowEntity(EmojiDialog.getReactionArgsOf(dialog).viewFlowType)
  }
}
