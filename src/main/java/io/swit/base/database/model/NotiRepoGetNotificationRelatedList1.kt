/*
 * A result handler that ignores every result it receives.
 */
package io.swit.base.database.model

private object NotiRepoGetNotificationRelatedList1 : Function1<ResultState<Int>, Unit> {
    override fun invoke(p1: ResultState<Int>) {
    }
}
