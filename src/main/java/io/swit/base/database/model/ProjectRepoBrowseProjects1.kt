/*
 * Builds the browse request: returns the Call from apiService.getDefaultProject with wsId,
 * joinType and archType passed in that order, left unexecuted for the caller to run.
 */
package io.swit.base.database.model
import retrofit2.Call

import io.swit.base.abstracts.BaseRepo

internal class ProjectRepoBrowseProjects1(val wsId: String, val joinType: String, val archType: Boolean) : Function1<BaseRepo<ProjectRepo.ApiService>, Call<SwitBaseResult<Project>>> {
    override fun invoke(requestAsync: BaseRepo<ProjectRepo.ApiService>): Call<SwitBaseResult<Project>> {
        return requestAsync.apiService.getDefaultProject(wsId, joinType, archType)
    }

}
