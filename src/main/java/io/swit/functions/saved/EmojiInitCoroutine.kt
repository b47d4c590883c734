package io.swit.functions.saved

import io.swit.base.database.model.Emoji
import io.swit.viewmodels.EmojiViewModel
import kotlinx.coroutines.delay
import app.utils.downloadEmoji

/**
 * Replaces the emoji map with the given list, then downloads only emojis whose IDs were not yet in
 * the old map.
 */
suspend fun emojiInitCoroutine(emojis: List<Emoji>, activity: SavedActivity) {
    delay(250L)
    val oldEmojis = EmojiViewModel.emojiHashMap.keys
    val newEmojis = emojis.map { it.emojiID }
    // Captured before the reassignment below, since afterwards the old keys are gone.
    val commonIds = newEmojis.subtract(oldEmojis)
    EmojiViewModel.emojiHashMap = emojis.map { it.emojiID to it }.toMap()
    commonIds.forEach { emojiID ->
        EmojiViewModel.emojiHashMap[emojiID]?.also {
            downloadEmoji(activity.applicationContext, it)
        }
    }

}
