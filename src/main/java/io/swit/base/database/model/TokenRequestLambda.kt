/*
 * Holds a key and, when applied to a repo, builds the token request through the repo's login-token
 * API service rather than apiService.
 */
package io.swit.base.database.model
import retrofit2.Call

import io.swit.base.abstracts.BaseRepo

private class TokenRequestLambda(private val key: String) : Function1<BaseRepo<UserRepo.ApiService>, Call<SwitBaseResult<AccessToken>>> {
    override fun invoke(repo: BaseRepo<UserRepo.ApiService>): Call<SwitBaseResult<AccessToken>> {
        return repo.loginTokenApiService.requestUserToken(key)
    }
}
