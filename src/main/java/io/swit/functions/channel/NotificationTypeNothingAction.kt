/*
 * Reports the NOTHING setting type to the callback when invoked, taking no arguments.
 */
package io.swit.functions.channel

internal class NotificationTypeNothingAction(
    private val callback: (String) -> Unit,
) : () -> Unit {

    override fun invoke() {
        callback("NOTIFICATION_SETTING_TYPE_NOTHING")
    }
}
