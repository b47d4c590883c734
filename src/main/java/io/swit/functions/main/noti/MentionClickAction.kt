/*
 * Click handler that passes one mention, with the history fragment and its context, to
 * NotificationRouter, which handles it as notification data.
 */
package io.swit.functions.main.noti

import app.notification.NotificationRouter
import io.swit.base.database.model.MentionData

internal class MentionClickAction(
    private val fragment: NotificationHistoryFragment,
    private val mention: MentionData
) : () -> Unit {
    override fun invoke() {
        val context = fragment.requireContext()
        NotificationRouter.handleNotificationData(
            context, mention, fragment
        )
    }
}
