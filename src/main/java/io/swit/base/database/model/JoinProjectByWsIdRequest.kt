/*
 * Holds a workspace and project ID and, given a repository, builds the join-project call using the
 * workspace's domain instead of a domain string.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

internal class JoinProjectByWsIdRequest(private val workspace: Workspace,
                                        private val prjID: String)
: (BaseRepo<ProjectRepo.ApiService>) -> Call<SwitBaseResult<Project>> {
    override fun invoke(
        requestAsync: BaseRepo<ProjectRepo.ApiService>,
    ): Call<SwitBaseResult<Project>> {
        return requestAsync.apiService.joinProject(workspace.wsDomain, prjID)
    }
}
