/*
 * A result handler that ignores every result it receives.
 */
package io.swit.base.database.model

private object NotiRepoGetNotificationRemote1 : Function1<ResultState<Any>, Unit> {
    override fun invoke(p1: ResultState<Any>) {
    }
}
