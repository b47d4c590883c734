/*
 * Builds the delete request: returns the Call from apiService.deleteProject for wsDomain and
 * prjID, typed to a Project result, without executing it.
 */
package io.swit.base.database.model
import retrofit2.Call

import io.swit.base.abstracts.BaseRepo

internal class ProjectRepoDeleteProject2(val wsDomain: String, val prjID: String) : Function1<BaseRepo<ProjectRepo.ApiService>, Call<SwitBaseResult<Project>>> {
    override fun invoke(requestAsync: BaseRepo<ProjectRepo.ApiService>): Call<SwitBaseResult<Project>> {
        return requestAsync.apiService.deleteProject(wsDomain, prjID)
    }
}
