package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import net.ApiCall

/**
 * Builds the call for one page of users in a workspace group; page is passed through unchanged.
 */
private class RequestUsersInGroupLambda(
    private val wsID: String,
    private val groupID: String,
    private val page: Int
) : (BaseRepo<UserRepo.ApiService>) -> ApiCall<SwitBaseResult<User>> {
    override fun invoke(repo: BaseRepo<UserRepo.ApiService>): ApiCall<SwitBaseResult<User>> {
        return repo.apiService.requestUsersInGroup(wsID, groupID, page)
    }
}
