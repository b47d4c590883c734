/*
 * Wraps a mark-all-read throwable in a fail state and passes it to the callback.
 */
package io.swit.base.database.model

private class MarkAsNotificationReadAllFailure(
    private val callback: (ResultState<Any>) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        callback(ResultState.onFail(throwable))
    }
}
