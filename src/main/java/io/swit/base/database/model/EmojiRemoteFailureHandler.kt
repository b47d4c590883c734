/*
 * Called with a failure code and message, it launches a main-dispatcher coroutine that re-emits
 * the held emoji list through emitCircleEmojiList; an empty list emits nothing.
 */
package io.swit.base.database.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EmojiRemoteFailureHandler (
    private val circleEmojiList: ArrayList<Emoji>,
    private val repo: EmojiRepo) : (Int, String?) -> Unit {

    override fun invoke(code: Int, msg: String?) {
        if (circleEmojiList.isNotEmpty()) {
            CoroutineScope(Dispatchers.Main).launch {
                repo.emitCircleEmojiList(circleEmojiList)
            }
        }
    }

}
