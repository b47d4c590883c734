/*
 * A stateless function object that builds the repo's user request with no workspace or user ID
 * arguments.
 */
package io.swit.base.database.model
import retrofit2.Call

import io.swit.base.abstracts.BaseRepo

private object RequestUserLambda : (BaseRepo<UserRepo.ApiService>) -> Call<SwitBaseResult<User>> {
    override fun invoke(repo: BaseRepo<UserRepo.ApiService>): Call<SwitBaseResult<User>> {
        return repo.apiService.getUser()
    }
}
