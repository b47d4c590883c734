/*
 * Forwards a thrown failure to the callback as an onFail result.
 */
package io.swit.base.database.model

private class NotiRepoGetNotificationRelatedList3(private val callback: (ResultState<Int>) -> Unit): Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        callback(ResultState.onFail(p1))
    }
}
