/*
 * Holds a NotificationValidate body and creates the notification.validate Call only when invoked
 * with a repo, using that repo's ApiService at that moment.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

class NotificationValidateRequest(private val notificationValidate: NotificationValidate) : (BaseRepo<NotiRepo.ApiService>) -> Call<SwitBaseResult<NotificationValidateResult>> {
    override fun invoke(repo: BaseRepo<NotiRepo.ApiService>): Call<SwitBaseResult<NotificationValidateResult>> {
        val notificationValidate = notificationValidate
        val requestApi = repo.apiService

        return requestApi.notificationValidate(notificationValidate)
    }
}
