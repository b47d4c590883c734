/*
 * Given a repo, builds but does not run the putPassword API call, sending the old password first
 * and then the new one.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

class SetNewPasswordRequest(
    private val beforePassword: String,
    private val newPassword: String
) : (BaseRepo<UserRepo.ApiService>) -> Call<SwitBaseResult<Any>> {

    override fun invoke(repo: BaseRepo<UserRepo.ApiService>): Call<SwitBaseResult<Any>> {
        return repo.apiService.putPassword(beforePassword, newPassword)
    }

}
