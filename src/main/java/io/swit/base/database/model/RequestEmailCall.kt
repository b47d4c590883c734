/*
 * A stateless singleton that, given a repo, builds the same requestCreatePassword call as
 * RequestEmailForCreatePasswordCall.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

object RequestEmailCall : (BaseRepo<UserRepo.ApiService>) -> Call<SwitBaseResult<Any>> {

    override fun invoke(repo: BaseRepo<UserRepo.ApiService>): Call<SwitBaseResult<Any>> {
        return repo.apiService.requestCreatePassword()
    }

}
