/*
 * Called with any Throwable, it launches a main-dispatcher coroutine that re-emits the held emoji
 * list through emitCircleEmojiList; an empty list emits nothing.
 */
package io.swit.base.database.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EmojiRemoteErrorHandler(
    private val circleEmojiList: ArrayList<Emoji>,
    private val repo: EmojiRepo) : (Throwable) -> Unit {

    override fun invoke(exception: Throwable) {
        if (circleEmojiList.isNotEmpty()) {
            CoroutineScope(Dispatchers.Main).launch {
                repo.emitCircleEmojiList(circleEmojiList)
            }
        }
    }

}
