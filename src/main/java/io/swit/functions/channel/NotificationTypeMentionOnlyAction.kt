/*
 * Sends the mention-only setting type constant to the callback when invoked.
 */
package io.swit.functions.channel

internal class NotificationTypeMentionOnlyAction(
    private val callback: (String) -> Unit,
) : () -> Unit {

    override fun invoke() {
        callback("NOTIFICATION_SETTING_TYPE_MENTION_ONLY")
    }
}
