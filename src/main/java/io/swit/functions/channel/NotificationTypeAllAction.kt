/*
 * Click handler that reports the all-notifications setting type to the given callback.
 */
package io.swit.functions.channel

internal class NotificationTypeAllAction(
    private val callback: (String) -> Unit,
) : () -> Unit {

    override fun invoke() {
        callback("NOTIFICATION_SETTING_TYPE_ALL")
    }
}
