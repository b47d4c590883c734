/*
 * Builds the unexecuted Retrofit call requesting the selected workspace's users by ID, whose
 * response body is a SwitBaseResult of UserResult.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

internal class RequestUsersInSelectedWorkspaceRequest(private val wsID: String) : (BaseRepo<WorkspaceRepo.ApiService>) -> Call<SwitBaseResult<UserResult>> {
    override fun invoke(baseRepo: BaseRepo<WorkspaceRepo.ApiService>): Call<SwitBaseResult<UserResult>> {
        return baseRepo.apiService.requestUsersInSelectedWorkspace(wsID)
    }
}
