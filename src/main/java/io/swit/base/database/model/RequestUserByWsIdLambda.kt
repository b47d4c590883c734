package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import net.ApiCall

/**
 * Builds the call that fetches one user within the given workspace.
 */
private class RequestUserByWsIdLambda constructor(private val wsID: String, private val userID: String) : (BaseRepo<UserRepo.ApiService>) -> ApiCall<SwitBaseResult<User>> {
    override fun invoke(repo: BaseRepo<UserRepo.ApiService>): ApiCall<SwitBaseResult<User>> {
        return repo.apiService.getUser(wsID, userID)
    }
}
