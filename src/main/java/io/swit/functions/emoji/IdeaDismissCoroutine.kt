/*
 * Dismisses the emoji dialog's parent bottom sheet when no idea is present, and leaves it open for
 * any non-null idea.
 */
package io.swit.functions.emoji

import io.swit.base.database.model.Idea
import io.swit.functions.emoji.EmojiBottomSheetDialog.EmojiDialog
import kotlinx.coroutines.CoroutineScope

internal class IdeaDismissCoroutine(
  private val idea: Idea?,
  private val dialog: EmojiDialog
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    if (idea == null) {
      val fragment = dialog.parentBottomSheet
      fragment?.dismiss()
    }
  }
}
