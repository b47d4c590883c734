/*
 * Turns an API error code and optional message into ResultState.onError for the callback; a null
 * message becomes an empty string.
 */
package io.swit.base.database.model

class ShareDmToDmContentError(private val callback: (ResultState<Any>) -> Unit) :
    (Int, String?) -> Unit {
    override fun invoke(code: Int, message: String?) =
        callback.invoke(
            ResultState.onError(
                code,
                message ?: ""
            )
        )
}
