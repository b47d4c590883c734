/*
 * Builds the delete-workspace call from the password and the workspace ID, in that order, and
 * returns it without running it.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

class DeleteWorkspaceRequest(
    private val password: String,
    private val wsID: String
) : Function1<BaseRepo<WorkspaceRepo.ApiService>, Call<SwitBaseResult<Workspace>>> {
    override fun invoke(requestAsync: BaseRepo<WorkspaceRepo.ApiService>): Call<SwitBaseResult<Workspace>> {
        return requestAsync.apiService.deleteWorkspace(password, wsID)
    }
}
