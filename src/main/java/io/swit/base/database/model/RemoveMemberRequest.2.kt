package io.swit.base.database.model

import I8.b_2
import io.swit.base.abstracts.BaseRepo

/**
 * Request class to remove a member from a project.
 */
class RemoveMemberRequest(
    private val wsDomain: String,
    private val prjID: String,
    private val userID: String
) : (BaseRepo<ProjectRepo.ApiService>) -> b_2<SwitBaseResult<*>> {
    /**
     * Only builds the call for the given workspace domain, project and user; running it and
     * handling its outcome is left to the caller.
     */
    override fun invoke(requestAsync: BaseRepo<ProjectRepo.ApiService>): b_2<SwitBaseResult<*>> {
        return requestAsync.apiService.removeMember(wsDomain, prjID, userID)
    }
}
