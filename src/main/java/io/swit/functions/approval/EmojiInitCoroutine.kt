package io.swit.functions.approval

import kotlinx.coroutines.delay
import io.swit.base.database.model.Emoji
import io.swit.viewmodels.EmojiViewModel
import app.utils.downloadEmoji

/**
 * Replaces the emoji map with the given emojis and downloads the images of ids that were not yet
 * known.
 */
internal class EmojiInitCoroutine(
    private val emojis: List<Emoji>,
    private val activity: ApprovalActivity,
) {
    suspend fun run() {
        // Waits 250 ms before touching the emoji map.
        delay(250L)
        val emojiIdList = emojis.map { it.emojiID }
        // The set of ids is taken before the map is replaced; after the replacement the old keys
        // are gone.
        val resultList = emojiIdList.subtract(EmojiViewModel.emojiHashMap.keys).toSet()
        EmojiViewModel.emojiHashMap = emojis.associate { it.emojiID to it }
        // Download the emojis that were not known before the map was replaced
        for (id in resultList) {
            EmojiViewModel.emojiHashMap[id]?.let { downloadEmoji(activity.applicationContext, it) }
        }
    }
}
