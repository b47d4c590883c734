/*
 * Wraps a callback so that a thrown failure reaches it as an onFail result.
 */
package io.swit.base.database.model

private class NotiRepoGetNotificationInfo3(private val callback: (ResultState<NotificationInfo>) -> Unit): Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        callback(ResultState.onFail(it))

    }
}
