/*
 * Holds a workspace ID and a user ID so that, when applied to a repo, it builds that repo's
 * single-user lookup call through its API service.
 */
package io.swit.base.database.model
import retrofit2.Call

import io.swit.base.abstracts.BaseRepo

private class RequestUserByWsIdLambda constructor(private val wsID: String, private val userID: String) : (BaseRepo<UserRepo.ApiService>) -> Call<SwitBaseResult<User>> {
    override fun invoke(repo: BaseRepo<UserRepo.ApiService>): Call<SwitBaseResult<User>> {
        return repo.apiService.getUser(wsID, userID)
    }
}
