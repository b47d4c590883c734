package io.swit.functions.channel.content

import io.swit.base.database.model.Emoji
import kotlinx.coroutines.Dispatchers
import scopes.scopeOf

internal class EmojiListCallback(
    private val activity: ContentActivity,
) : (List<Emoji>) -> Unit {
    override fun invoke(list: List<Emoji>) {
        // Runs off the caller's thread because of the delay and preloading.
        scopeOf(Dispatchers.b()).a { customEmojiInitCoroutine(list, activity) }
    }
}
