/*
 * Builds the Retrofit call that fetches the user through the repo's ApiService getUser endpoint,
 * which takes no arguments.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

internal object GetUserInfoRequest :
    (BaseRepo<UserRepo.ApiService>) -> Call<SwitBaseResult<User>> {
    override fun invoke(api: BaseRepo<UserRepo.ApiService>): Call<SwitBaseResult<User>> =
        api.apiService.getUser()

}
