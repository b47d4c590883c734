/*
 * Holds a workspace domain and project ID and, given a repository, builds the leave-project
 * Retrofit call without executing it.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

internal class LeaveProjectRequest(private val wsDomain: String, private val prjID: String) :
    (BaseRepo<ProjectRepo.ApiService>) ->
    Call<SwitBaseResult<Any>> {
    override fun invoke(requestAsync: BaseRepo<ProjectRepo.ApiService>):
        Call<SwitBaseResult<Any>> {
        return requestAsync.apiService.leaveProject(wsDomain, prjID)
    }
}
