/*
 * Forwards a thrown failure to the callback as an onFail result.
 */
package io.swit.base.database.model

private class NotiRepoGetNotificationRemote3(private val callback: (ResultState<Any>) -> Unit): Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        callback(ResultState.onFail(it))

    }
}
