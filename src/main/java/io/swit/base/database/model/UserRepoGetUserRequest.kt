/*
 * Builds the Retrofit call that fetches a user from the repo's API service, passing no arguments.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

object UserRepoGetUserRequest : Function1<BaseRepo<UserRepo.ApiService>, Call<SwitBaseResult<User>>> {
    override fun invoke(it: BaseRepo<UserRepo.ApiService>): Call<SwitBaseResult<User>> {
        return it.apiService.getUser()
    }
}
