/*
 * Turns an error code and optional message into an error ResultState for the callback, using an
 * empty message when null.
 */
package io.swit.base.database.model

internal class ContentCreateShareError(private val callback: (ResultState<Any>) -> Unit) :
    Function2<Int, String?, Unit> {
    override fun invoke(code: Int, message: String?) {
        callback.invoke(ResultState.onError(code, message ?: ""))
    }
}
