/*
 * Wraps a throwable from setting notification info in ResultState.onFail for the given callback.
 */
package io.swit.base.database.model

class SetNotificationFailure(private val callback: (ResultState<NotificationInfo>) -> Unit): (Throwable) -> Unit{
    override fun invoke(throwable: Throwable) {
        callback(ResultState.onFail(throwable))
    }
}
