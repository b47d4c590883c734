/*
 * Hands a received emoji list to emojiInitCoroutine on a new main-dispatcher scope, so the
 * callback returns without waiting for its delay or downloads.
 */
package io.swit.functions.saved

import io.swit.base.database.model.Emoji
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EmojiListCallback(val activity: SavedActivity) : (List<Emoji>) -> Unit {
    override fun invoke(emojis: List<Emoji>) {
        CoroutineScope(Dispatchers.Main).launch { emojiInitCoroutine(emojis, activity) }
    }
}
