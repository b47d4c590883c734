/*
 * Forwards a single mark-read error code to the callback, replacing a null message with an empty
 * one.
 */
package io.swit.base.database.model

private class MarkAsNotificationReadError(
    private val callback: (resultState: ResultState<NotificationReadResult>) -> Unit
) : (Int, String?) -> Unit {
    override fun invoke(code: Int, message: String?) {
        callback(ResultState.onError(code, message ?: ""))
    }
}
