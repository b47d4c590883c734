/*
 * Holds a workspace domain, project ID and user-ID string and, given a repository, builds the
 * invite-members API call from them, passing the string unchanged.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

internal class InviteProjectMembersRequest(
    private val wsDomain: String,
    private val prjID: String,
    private val userIDs: String,
) :
    (BaseRepo<ProjectRepo.ApiService>) -> Call<SwitBaseResult<Any>> {
    override fun invoke(requestAsync: BaseRepo<ProjectRepo.ApiService>): Call<SwitBaseResult<Any>> {
        return requestAsync.apiService.inviteProjectMembers(wsDomain, prjID, userIDs)
    }
}
