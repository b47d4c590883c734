/*
 * Given a repo, builds but does not run the API call that creates a password, sending the password
 * and device key.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

class CreatePasswordRequest(
    private val password: String,
    private val deviceKey: String
) : (BaseRepo<UserRepo.ApiService>) -> Call<SwitBaseResult<Any>> {

    override fun invoke(repo: BaseRepo<UserRepo.ApiService>): Call<SwitBaseResult<Any>> {
        return repo.apiService.createPassword(password, deviceKey)
    }

}
