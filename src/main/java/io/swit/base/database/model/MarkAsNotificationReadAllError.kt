/*
 * Forwards mark-all-read error codes to the callback, turning a null message into an empty one.
 */
package io.swit.base.database.model

private class MarkAsNotificationReadAllError(
    private val callback: (ResultState<Any>) -> Unit
) : (Int, String?) -> Unit {
    override fun invoke(code: Int, message: String?) {
        callback(ResultState.onError(code, message ?: ""))
    }
}
