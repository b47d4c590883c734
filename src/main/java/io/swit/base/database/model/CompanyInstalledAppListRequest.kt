/*
 * A singleton that asks the API service for all apps in the company; it holds no state, so one
 * instance serves every call.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

object CompanyInstalledAppListRequest: (
    BaseRepo<ApprovalRepo.ApiService>
) -> Call<SwitBaseResult<CompanyApps>> {
    override fun invoke(requestAsync: BaseRepo<ApprovalRepo.ApiService>): Call<SwitBaseResult<CompanyApps>> {
        return  requestAsync.apiService.requestAllAppsInCompany()

    }
}
