package io.swit.base.database.model

import I8.b_2
import io.swit.base.abstracts.BaseRepo

/**
 * Builds the set-notification call; the notification sent is the one captured at construction.
 */
class SetNotificationRequest(private val notificationInfo: NotificationInfo) : (BaseRepo<NotiRepo.ApiService>) -> b_2<SwitBaseResult<NotificationInfo>> {
    override fun invoke(repo: BaseRepo<NotiRepo.ApiService>): b_2<SwitBaseResult<NotificationInfo>> {
        val notificationInfo = notificationInfo
        val requestApi = repo.apiService

        return requestApi.setNotification(notificationInfo)
    }
}
