/*
 * Wraps a thrown exception into a failure state and hands it to the callback.
 */
package io.swit.base.database.model

/** Forwards failure to callback. */
internal class DeleteReactionFailure(private val callBack: (ResultState<EmojiAddResult>) -> Unit) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        callBack(ResultState.onFail(it))
    }
}
