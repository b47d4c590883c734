package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import network.ApiCall

/**
 * Deletes the FCM token through a service built with this access token and company, flagged as
 * sign-out.
 */
class RequestSignOutAtCompanyRequest(
    private val accessToken: String,
    private val cmpID: String,
    private val token: String
) : (BaseRepo<ViewFlowRepo.ApiService>) -> ApiCall<SwitBaseResult<Any>> {
    override fun invoke(requestAsync: BaseRepo<ViewFlowRepo.ApiService>): ApiCall<SwitBaseResult<Any>> =
        requestAsync.apiService(accessToken, cmpID = cmpID, isSignOut = true).deleteFcmToken(token)
}
