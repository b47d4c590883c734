/*
 * Holds a workspace domain and project ID and, given a repository, builds the join-project
 * Retrofit call without executing it.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

internal class JoinProjectRequest(private val wsDomain: String, private val prjID: String) :
    (BaseRepo<ProjectRepo.ApiService>) ->
    Call<SwitBaseResult<Project>> {
    override fun invoke(requestAsync: BaseRepo<ProjectRepo.ApiService>):
        Call<SwitBaseResult<Project>> {
        return requestAsync.apiService.joinProject(wsDomain, prjID)
    }
}
