/*
 * Builds the network call that looks up a workspace by its domain from a repository's API service.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

class WorkspaceRepoWorkspaceValidCheck1(private val wsDomain: String) : Function1<BaseRepo<WorkspaceRepo.ApiService>, Call<SwitBaseResult<Workspace>>> {
    override fun invoke(requestAsync: BaseRepo<WorkspaceRepo.ApiService>): Call<SwitBaseResult<Workspace>> = requestAsync.apiService.getWorkspace(wsDomain)
}
