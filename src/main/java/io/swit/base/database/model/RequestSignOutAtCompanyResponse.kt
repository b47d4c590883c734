package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import network.ApiCall

class RequestSignOutAtCompanyResponse(private val token: String) :
    (BaseRepo<ViewFlowRepo.ApiService>) -> ApiCall<SwitBaseResult<Any>> {
    /**
     * Signs out with the given token rather than the one stored in preferences.
     */
    override fun invoke(request: BaseRepo<ViewFlowRepo.ApiService>): ApiCall<SwitBaseResult<Any>> =
        request.apiService.signOut(token)
}
