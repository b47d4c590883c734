/*
 * Turns an error code and optional message into ResultState.onError, sending an empty string for a
 * null message.
 */
package io.swit.base.database.model

class CreateCustomFieldError(private val callback: (ResultState<Unit>) -> Unit) :
    (Int, String?) -> Unit {
    override fun invoke(code: Int, message: String?) {
        callback(ResultState.onError(code, message ?: ""))
    }
}
