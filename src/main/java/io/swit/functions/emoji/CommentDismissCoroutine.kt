/*
 * Dismisses the emoji dialog's parent bottom sheet when the comment is null; unlike the chat
 * check, no deletion flag is read.
 */
package io.swit.functions.emoji

import io.swit.base.database.model.Comment
import io.swit.functions.emoji.EmojiBottomSheetDialog.EmojiDialog
import kotlinx.coroutines.CoroutineScope

internal class CommentDismissCoroutine(
  private val comment: Comment?,
  private val dialog: EmojiDialog
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    if (comment == null) {
      val fragment = dialog.parentBottomSheet
      fragment?.dismiss()
    }
  }
}
