package io.swit.base.database.model

import I8.b_2
import io.swit.base.abstracts.BaseRepo

internal class RequestUsersInSelectedWorkspaceRequest(private val wsID: String) : (BaseRepo<WorkspaceRepo.ApiService>) -> b_2<SwitBaseResult<UserResult?>> {
    override fun invoke(baseRepo: BaseRepo<WorkspaceRepo.ApiService>): b_2<SwitBaseResult<UserResult?>> {
        // Builds the request for users of the given workspace ID, returning a UserResult response.
        return baseRepo.apiService.requestUsersInSelectedWorkspace(wsID)
    }
}
