/*
 * A stateless singleton that builds, without running, the argument-free requestCreatePassword API
 * call for whichever repo it is given.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

object RequestEmailForCreatePasswordCall : (BaseRepo<UserRepo.ApiService>) -> Call<SwitBaseResult<Any>> {

    override fun invoke(repo: BaseRepo<UserRepo.ApiService>): Call<SwitBaseResult<Any>> {
        return repo.apiService.requestCreatePassword()
    }

}
