/*
 * Builds the unexecuted Retrofit call requesting a workspace's users by ID, whose response body is
 * a SwitBaseResult of WorkspaceUserResult.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

internal class RequestUsersInWorkspaceRequest(private val wsID: String) : (BaseRepo<WorkspaceRepo.ApiService>) -> Call<SwitBaseResult<WorkspaceUserResult>> {
    override fun invoke(baseRepo: BaseRepo<WorkspaceRepo.ApiService>): Call<SwitBaseResult<WorkspaceUserResult>> {
        return baseRepo.apiService.requestUsersInWorkspace(wsID)
    }
}
