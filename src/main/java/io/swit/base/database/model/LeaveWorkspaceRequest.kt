/*
 * Builds, without executing, the Retrofit call that leaves the workspace for the given domain
 * through the repository's API service.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

internal class LeaveWorkspaceRequest(private val domain: String) : (BaseRepo<WorkspaceRepo.ApiService>) -> Call<SwitBaseResult<WorkspaceLeaveResult>> {
    override fun invoke(baseRepo: BaseRepo<WorkspaceRepo.ApiService>): Call<SwitBaseResult<WorkspaceLeaveResult>> {
        return baseRepo.apiService.leaveWorkspace(domain)
    }
}
