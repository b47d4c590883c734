/*
 * Wraps the not-joined workspace lookup for one workspace ID as a function that takes a repository
 * and returns its API service's Retrofit call, which has not been executed yet.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

class GetNotJoinedWorkspaceRequest(
    val wsID: String
) : (BaseRepo<WorkspaceRepo.ApiService>) -> Call<SwitBaseResult<NotJoinedWorkspace>> {

    override fun invoke(repo: BaseRepo<WorkspaceRepo.ApiService>): Call<SwitBaseResult<NotJoinedWorkspace>> {
        return repo.apiService.getNotJoinedWorkspace(wsID)
    }
}
