/*
 * Hands one notification to NotificationHandler, together with a context and the fragment;
 * NotificationRouter invokes this when a notification may open.
 */
package io.swit.functions.main.noti

import android.view.View
import io.swit.base.database.model.NotificationData
import notification.NotificationHandler

/**
 * Opens the target of the given notification.
 */
internal class ShowNotificationAction(
    private val view: View,
    private val data: NotificationData,
    private val fragment: NotificationFragment,
) : () -> Unit {
    override fun invoke() {
        // Uses the clicked view's context rather than the fragment's.
        NotificationHandler.handleNotificationData(
            view.context,
            data,
            fragment
        )
    }
}
