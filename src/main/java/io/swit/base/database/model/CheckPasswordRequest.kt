/*
 * Given a repo, builds but does not run the API call that checks the held password.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

class CheckPasswordRequest(
    private val password: String
) : (BaseRepo<UserRepo.ApiService>) -> Call<SwitBaseResult<Any>> {

    override fun invoke(repo: BaseRepo<UserRepo.ApiService>): Call<SwitBaseResult<Any>> {
        return repo.apiService.checkPassword(password)
    }

}
