package io.swit.base.database.model

import I8.b_2
import io.swit.base.abstracts.BaseRepo

/**
 * Builds the leave-workspace call for the given domain; the caller supplies the repo holding the
 * API service.
 */
internal class LeaveWorkspaceRequest(private val domain: String) : (BaseRepo<WorkspaceRepo.ApiService>) -> b_2<SwitBaseResult<WorkspaceLeaveResult?>> {
    override fun invoke(baseRepo: BaseRepo<WorkspaceRepo.ApiService>): b_2<SwitBaseResult<WorkspaceLeaveResult?>> {
        return baseRepo.apiService.leaveWorkspace(domain)
    }
}
