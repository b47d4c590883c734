package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import net.ApiCall

/**
 * Builds the call that fetches a user profile with no workspace arguments.
 */
private object RequestUserLambda : (BaseRepo<UserRepo.ApiService>) -> ApiCall<SwitBaseResult<User>> {
    override fun invoke(repo: BaseRepo<UserRepo.ApiService>): ApiCall<SwitBaseResult<User>> {
        return repo.apiService.getUser()
    }
}
