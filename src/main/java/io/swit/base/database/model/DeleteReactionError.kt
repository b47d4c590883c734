/*
 * Wraps a code and message into an error state; a null message becomes empty.
 */
package io.swit.base.database.model

/** Forwards error to callback. */
internal class DeleteReactionError(private val callBack: (ResultState<EmojiAddResult>) -> Unit) : (Int, String?) -> Unit {
    override fun invoke(code: Int, message: String?) {
        callBack(ResultState.onError(code, message.orEmpty()))
    }
}
