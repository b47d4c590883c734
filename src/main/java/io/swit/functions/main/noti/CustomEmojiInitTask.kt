/*
 * Replaces the shared emoji map with the given list, then downloads only emojis whose IDs were
 * absent from the previous map.
 */
package io.swit.functions.main.noti

import io.swit.base.database.model.Emoji
import io.swit.viewmodels.EmojiViewModel
import kotlinx.coroutines.delay
import app.utils.downloadEmoji

internal class CustomEmojiInitTask(
    private val emojis: List<Emoji>,
    private val activity: NotificationActivity
) {

    suspend fun run() {
        delay(250)
        val emojiIds = emojis.map { it.emojiID }
        // This must run before the reassignment below, or the old keys are lost and no ID counts
        // as new.
        val difference = emojiIds.subtract(EmojiViewModel.emojiHashMap.keys)
        EmojiViewModel.emojiHashMap = emojis.map { Pair(it.emojiID, it) }.toMap()
        difference.forEach {
            EmojiViewModel.emojiHashMap[it]?.let { emoji ->
                downloadEmoji(activity.applicationContext, emoji)
            }
        }

    }
}
