package io.swit.base.database.model

import I8.b_2
import io.swit.base.abstracts.BaseRepo

internal class RequestUsersInWorkspaceRequest(private val wsID: String) : (BaseRepo<WorkspaceRepo.ApiService>) -> b_2<SwitBaseResult<WorkspaceUserResult?>> {
    override fun invoke(baseRepo: BaseRepo<WorkspaceRepo.ApiService>): b_2<SwitBaseResult<WorkspaceUserResult?>> {
        // Builds the request for workspace users of wsID, returning a WorkspaceUserResult
        // response.
        return baseRepo.apiService.requestUsersInWorkspace(wsID)
    }
}
