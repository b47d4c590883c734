/*
 * Holds a workspace domain and, when applied to a repo, returns the call for that workspace's
 * users as a map with string keys.
 */
package io.swit.base.database.model
import retrofit2.Call

import io.swit.base.abstracts.BaseRepo

internal class RequestUsersByWsDomainLambda constructor(private val wsDomain: String) : (BaseRepo<UserRepo.ApiService>) -> Call<SwitBaseResult<Map<String, User>>> {
    override fun invoke(repo: BaseRepo<UserRepo.ApiService>): Call<SwitBaseResult<Map<String, User>>> {
        return repo.apiService.requestUsersInWorkspace(wsDomain)
    }
}
