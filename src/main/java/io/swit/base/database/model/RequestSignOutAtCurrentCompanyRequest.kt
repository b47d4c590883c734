package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import network.ApiCall

class RequestSignOutAtCurrentCompanyRequest(
    private val decodedToken: DecodedToken,
    private val data: AccessToken
) : (BaseRepo<ViewFlowRepo.ApiService>) -> ApiCall<SwitBaseResult<AccessToken>> {
    override fun invoke(
        requestAsync: BaseRepo<ViewFlowRepo.ApiService>
    ): ApiCall<SwitBaseResult<AccessToken>> {
        // Uses the service without the stored token, since it asks for a fresh access token from
        // the refresh token.
        return requestAsync.apiServiceWithoutToken(
            decodedToken.cmpID, isSignOut = true
        ).refreshToken(
            data.refreshToken
        )
    }
}
