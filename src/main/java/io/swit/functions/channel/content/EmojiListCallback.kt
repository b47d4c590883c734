/*
 * Passes a received emoji list to customEmojiInitCoroutine in a new IO-dispatcher scope and
 * returns without waiting for it.
 */
package io.swit.functions.channel.content

import kotlinx.coroutines.async
import kotlinx.coroutines.CoroutineScope
import io.swit.base.database.model.Emoji
import kotlinx.coroutines.Dispatchers

internal class EmojiListCallback(
    private val activity: ContentActivity,
) : (List<Emoji>) -> Unit {
    override fun invoke(list: List<Emoji>) {
        CoroutineScope(Dispatchers.IO).async { customEmojiInitCoroutine(list, activity) }
    }
}
