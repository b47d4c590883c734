package io.swit.base.database.model

import I8.b_2
import io.swit.base.abstracts.BaseRepo

/**
 * Request step for a not-joined workspace: given the repo, issues the API call for the stored
 * wsID.
 */
class WorkspaceRepoRequestWorkspace2(private val wsID: String) : Function1<BaseRepo<WorkspaceRepo.ApiService>, b_2<SwitBaseResult<NotJoinedWorkspace>>> {
    override fun invoke(requestAsync: BaseRepo<WorkspaceRepo.ApiService>): b_2<SwitBaseResult<NotJoinedWorkspace>> = requestAsync.apiService.getNotJoinedWorkspace(wsID)
}
