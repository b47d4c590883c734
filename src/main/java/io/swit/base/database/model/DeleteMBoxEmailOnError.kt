/*
 * Turns an error code and optional message into an error ResultState for the callback, replacing a
 * null message with an empty one.
 */
package io.swit.base.database.model

internal class DeleteMBoxEmailOnError(private val callBack: (ResultState<Any>) -> Unit) :
    Function2<Int, String?, Unit> {

    override fun invoke(code: Int, message: String?) {
        callBack(ResultState.onError(code, message ?: ""))
    }
}
