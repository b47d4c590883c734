/*
 * Wraps a throwable from the single mark-read request in a fail state for the callback.
 */
package io.swit.base.database.model

private class MarkAsNotificationReadFailure(
    private val callback: (ResultState<NotificationReadResult>) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        callback(ResultState.onFail(throwable))
    }
}
