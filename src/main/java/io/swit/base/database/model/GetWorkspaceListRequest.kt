/*
 * A singleton request function that takes a repository and returns the API call for the joined
 * workspace list. It holds no parameters, so one instance serves every caller.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

object GetWorkspaceListRequest : (BaseRepo<WorkspaceRepo.ApiService>) -> Call<SwitBaseResult<WorkspaceResult>> {
    override fun invoke(repo: BaseRepo<WorkspaceRepo.ApiService>): Call<SwitBaseResult<WorkspaceResult>> =
        repo.apiService.getJoinedWsList()
}
