/*
 * Holds a workspace domain and, when invoked with a repository, returns the API service's call
 * that fetches that one workspace.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

class GetWorkspaceRequest(
    val wsDomain: String
) : (BaseRepo<WorkspaceRepo.ApiService>) -> Call<SwitBaseResult<Workspace>> {
    override fun invoke(repo: BaseRepo<WorkspaceRepo.ApiService>): Call<SwitBaseResult<Workspace>> =
        repo.apiService.getWorkspace(wsDomain)
}
