/*
 * Builds a signOut call for the given token on the repo's default apiService, which takes no
 * access token or company id.
 */
package io.swit.base.database.model
import retrofit2.Call

import io.swit.base.abstracts.BaseRepo

class RequestSignOutAtCompanyResponse(private val token: String) :
    (BaseRepo<ViewFlowRepo.ApiService>) -> Call<SwitBaseResult<Any>> {
    override fun invoke(request: BaseRepo<ViewFlowRepo.ApiService>): Call<SwitBaseResult<Any>> =
        request.apiService.signOut(token)
}
