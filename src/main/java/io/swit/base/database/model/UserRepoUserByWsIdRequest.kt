/*
 * Builds the Retrofit call that fetches one user by workspace ID and user ID, unlike the getUser
 * request that takes no arguments.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

class UserRepoUserByWsIdRequest(private val wsID: String, private val userID: String) :
    Function1<BaseRepo<UserRepo.ApiService>, Call<SwitBaseResult<User>>> {
    override fun invoke(it: BaseRepo<UserRepo.ApiService>): Call<SwitBaseResult<User>> {
        return it.apiService.getUser(wsID, userID)
    }
}
