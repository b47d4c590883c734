/*
 * After a 250 ms delay, replaces the shared emoji map with the given list keyed by emoji ID, then
 * downloads each emoji found in the new map.
 */
package io.swit.functions.main

import io.swit.SwitApplication
import io.swit.base.database.model.Emoji
import io.swit.viewmodels.EmojiViewModel
import kotlinx.coroutines.delay
import app.utils.downloadEmoji

internal suspend fun emojiCacheCoroutine(emojis: List<Emoji>) {
    delay(250L)
    val previousIds = EmojiViewModel.emojiHashMap.keys
    val currentIds = emojis.map { it.emojiID } + previousIds
    EmojiViewModel.emojiHashMap = emojis.associate { it.emojiID to it }
    // IDs that were only in the old map are missing from the new map and are skipped.
    currentIds.forEach { id ->
        EmojiViewModel.emojiHashMap[id]?.let { emoji ->
            downloadEmoji(SwitApplication.context, emoji)
        }
    }
}
