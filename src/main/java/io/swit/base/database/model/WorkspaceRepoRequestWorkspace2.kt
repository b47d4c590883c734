/*
 * Builds the network call that fetches a not-joined workspace for the stored ID from a
 * repository's API service.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

class WorkspaceRepoRequestWorkspace2(private val wsID: String) : Function1<BaseRepo<WorkspaceRepo.ApiService>, Call<SwitBaseResult<NotJoinedWorkspace>>> {
    override fun invoke(requestAsync: BaseRepo<WorkspaceRepo.ApiService>): Call<SwitBaseResult<NotJoinedWorkspace>> = requestAsync.apiService.getNotJoinedWorkspace(wsID)
}
