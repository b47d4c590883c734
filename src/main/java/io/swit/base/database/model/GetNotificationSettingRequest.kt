/*
 * Packages the notification-setting request for one workspace domain as a function of the
 * repository, returning the API service's Retrofit call without running it.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

class GetNotificationSettingRequest(
    val wsDomain: String
) : (BaseRepo<WorkspaceRepo.ApiService>) -> Call<SwitBaseResult<WorkspaceNotificationSetting>> {
    override fun invoke(repo: BaseRepo<WorkspaceRepo.ApiService>): Call<SwitBaseResult<WorkspaceNotificationSetting>> =
        repo.apiService.getNotiSetting(wsDomain)

}
