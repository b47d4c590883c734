/*
 * Wraps any Throwable as ResultState.onFail and passes it to the callback.
 */
package io.swit.base.database.model

class ResisterReactionFailureHandler(private val callBack: (ResultState<EmojiAddResult>) -> Unit) :
    (Throwable) -> Unit {

    override fun invoke(exception: Throwable) {
        callBack.invoke(ResultState.onFail(exception))
    }

}
