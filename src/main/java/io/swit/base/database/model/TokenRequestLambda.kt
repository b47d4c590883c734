package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import net.ApiCall

/**
 * Builds the token request for one key, giving the repository call to run.
 */
private class TokenRequestLambda(private val key: String) : Function1<BaseRepo<UserRepo.ApiService>, ApiCall<SwitBaseResult<AccessToken>>> {
    override fun invoke(repo: BaseRepo<UserRepo.ApiService>): ApiCall<SwitBaseResult<AccessToken>> {
        return repo.loginTokenApiService.requestUserToken(key)
    }
}
