/*
 * Click handler that passes one notification's data to NotificationRouter with the history
 * fragment; requireContext throws if the fragment is detached.
 */
package io.swit.functions.main.noti

import app.notification.NotificationRouter
import io.swit.base.database.model.NotiData

internal class NotiClickAction(
    private val fragment: NotificationHistoryFragment,
    private val data: NotiData
) : () -> Unit {
    override fun invoke() {
        val context = fragment.requireContext()
        NotificationRouter.handleNotificationData(
            context, data, fragment
        )
    }
}
