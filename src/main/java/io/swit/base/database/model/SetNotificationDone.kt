/*
 * A result callback that ignores every ResultState it receives.
 */
package io.swit.base.database.model

object SetNotificationDone : (ResultState<NotificationInfo>) -> Unit {
    override fun invoke(p1: ResultState<NotificationInfo>) {
    }

}
