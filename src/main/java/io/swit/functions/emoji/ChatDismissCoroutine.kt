/*
 * Dismisses the emoji dialog's parent bottom sheet when the chat is missing or marked deleted.
 */
package io.swit.functions.emoji

import io.swit.base.database.model.Chat
import io.swit.functions.emoji.EmojiBottomSheetDialog.EmojiDialog
import kotlinx.coroutines.CoroutineScope

internal class ChatDismissCoroutine(
  private val chat: Chat?,
  private val dialog: EmojiDialog
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    if (chat == null || chat.isDelete) {
      // When parentBottomSheet is null, nothing is dismissed.
      val fragment = dialog.parentBottomSheet
      fragment?.dismiss()
    }
  }
}
