/*
 * Function object that starts the custom emoji task in the background without waiting.
 */
package io.swit.functions.main.noti

import io.swit.base.database.model.Emoji
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class EmojiInitLauncher(private val activity: NotificationActivity) : (List<Emoji>) -> Unit {
    override fun invoke(emojis: List<Emoji>) {
        // Each call creates its own parentless scope, so the job is not cancelled along with the
        // activity.
        CoroutineScope(Dispatchers.IO).launch {
            CustomEmojiInitTask(emojis, activity).run()
        }
    }
}
