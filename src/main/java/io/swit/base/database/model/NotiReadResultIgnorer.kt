/*
 * Callback for single mark-read that discards every result it receives.
 */
package io.swit.base.database.model

private object NotiReadResultIgnorer : (ResultState<NotificationReadResult>) -> Unit {
    override fun invoke(result: ResultState<NotificationReadResult>) = Unit
}
