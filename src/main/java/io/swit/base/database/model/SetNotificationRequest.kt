/*
 * Holds the NotificationInfo body and, when invoked with a repo, asks that repo's ApiService for
 * the notification.entity.set Call.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

class SetNotificationRequest(private val notificationInfo: NotificationInfo) : (BaseRepo<NotiRepo.ApiService>) -> Call<SwitBaseResult<NotificationInfo>> {
    override fun invoke(repo: BaseRepo<NotiRepo.ApiService>): Call<SwitBaseResult<NotificationInfo>> {
        val notificationInfo = notificationInfo
        val requestApi = repo.apiService

        return requestApi.setNotification(notificationInfo)
    }
}
