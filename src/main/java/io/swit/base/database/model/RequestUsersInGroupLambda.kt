/*
 * Holds a workspace ID, a group ID and a page number, and when invoked builds the repo's paged
 * group request, which is typed as one User result.
 */
package io.swit.base.database.model
import retrofit2.Call

import io.swit.base.abstracts.BaseRepo

private class RequestUsersInGroupLambda(
    private val wsID: String,
    private val groupID: String,
    private val page: Int
) : (BaseRepo<UserRepo.ApiService>) -> Call<SwitBaseResult<User>> {
    override fun invoke(repo: BaseRepo<UserRepo.ApiService>): Call<SwitBaseResult<User>> {
        return repo.apiService.requestUsersInGroup(wsID, groupID, page)
    }
}
