/*
 * Builds a token-refresh call for the company named in the decoded token and sends the stored
 * refresh token; the response carries a new AccessToken.
 */
package io.swit.base.database.model
import retrofit2.Call

import io.swit.base.abstracts.BaseRepo

class RequestSignOutAtCurrentCompanyRequest(
    private val decodedToken: DecodedToken,
    private val data: AccessToken
) : (BaseRepo<ViewFlowRepo.ApiService>) -> Call<SwitBaseResult<AccessToken>> {
    override fun invoke(
        requestAsync: BaseRepo<ViewFlowRepo.ApiService>
    ): Call<SwitBaseResult<AccessToken>> {
        // The service is built without an access token; only the company id and the sign-out flag
        // configure it.
        return requestAsync.apiServiceWithoutToken(
            decodedToken.cmpID, isSignOut = true
        ).refreshToken(
            data.refreshToken
        )
    }
}
