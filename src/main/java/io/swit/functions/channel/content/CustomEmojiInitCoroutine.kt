package io.swit.functions.channel.content

import kotlinx.coroutines.delay
import android.content.Context
import io.swit.base.database.model.Emoji
import io.swit.viewmodels.EmojiViewModel
import app.utils.downloadEmoji

/**
 * Replaces the global emoji map with the new list and preloads only emojis not present before.
 */
internal suspend fun customEmojiInitCoroutine(emojis: List<Emoji>, activity: ContentActivity) {
    // Short delay before touching the shared map.
    delay(250L)
    val newEmojiIDList = emojis.map { it.emojiID }
    // Computed before the map is replaced; afterwards the old keys are lost.
    val containedEmojiList = newEmojiIDList.subtract(EmojiViewModel.emojiHashMap.keys)
    EmojiViewModel.emojiHashMap = emojis.map { it.emojiID to it }.toMap()
    val context: Context = activity
    containedEmojiList.forEach { emojiID ->
        EmojiViewModel.emojiHashMap[emojiID]?.let { emoji ->
            downloadEmoji(context.applicationContext, emoji)
        }
    }
}
