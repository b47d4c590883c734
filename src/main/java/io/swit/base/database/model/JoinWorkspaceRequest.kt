/*
 * Builds the join request for one workspace id; it is applied to a repo to get a Retrofit call.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

/**
 * 創建加入 workspace 請求對象
 */
private class JoinWorkspaceRequest(private val wsId: String) :
    (BaseRepo<WorkspaceRepo.ApiService>) -> Call<SwitBaseResult<Workspace>> {
    override fun invoke(repo: BaseRepo<WorkspaceRepo.ApiService>): Call<SwitBaseResult<Workspace>> {
        // The call is only created here, and running it is left to the caller.
        return repo.apiService.requestJoinWorkspacePr(wsId = wsId)
    }
}
