/*
 * Turns an error code and nullable message into an error result, using an empty string for a null
 * message.
 */
package io.swit.base.database.model

internal class JoinProjectByWsIdErrorHandler(private val callback: (ResultState<Any>) -> Unit)
: (Int, String?) -> Unit {
    override fun invoke(code: Int, message: String?) {
        callback(ResultState.onError(code, message ?: ""))
    }
}
