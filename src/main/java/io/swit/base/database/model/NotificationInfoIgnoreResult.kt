/*
 * NotificationInfo result callback that ignores the ResultState it receives.
 */
package io.swit.base.database.model

object NotificationInfoIgnoreResult : (ResultState<NotificationInfo>) -> Unit {
    override fun invoke(it: ResultState<NotificationInfo>) {
    }
}
