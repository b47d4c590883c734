/*
 * Turns an error code and message into an error result for the callback; a null message becomes
 * empty.
 */
package io.swit.base.database.model

class CreatePasswordErrorHandler(
    private val callback: (ResultState<Any>) -> Unit
) : (Int, String?) -> Unit {

    override fun invoke(code: Int, message: String?) {
        callback.invoke(ResultState.onError(code, message ?: ""))
    }

}
