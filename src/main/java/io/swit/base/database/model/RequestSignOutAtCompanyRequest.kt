/*
 * Builds a deleteFcmToken call for the given token. The API service it uses is set up with the
 * given access token and company id, and marked as a sign-out request.
 */
package io.swit.base.database.model
import retrofit2.Call

import io.swit.base.abstracts.BaseRepo

class RequestSignOutAtCompanyRequest(
    private val accessToken: String,
    private val cmpID: String,
    private val token: String
) : (BaseRepo<ViewFlowRepo.ApiService>) -> Call<SwitBaseResult<Any>> {
    override fun invoke(requestAsync: BaseRepo<ViewFlowRepo.ApiService>): Call<SwitBaseResult<Any>> =
        requestAsync.apiService(accessToken, cmpID = cmpID, isSignOut = true).deleteFcmToken(token)
}
