/*
 * Builds the Retrofit call that removes a user from a project, using the workspace domain, project
 * ID and user ID fixed at construction.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

/**
 * Request class to remove a member from a project.
 */
class RemoveMemberRequest(
    private val wsDomain: String,
    private val prjID: String,
    private val userID: String
) : (BaseRepo<ProjectRepo.ApiService>) -> Call<SwitBaseResult<Any>> {
    override fun invoke(requestAsync: BaseRepo<ProjectRepo.ApiService>): Call<SwitBaseResult<Any>> {
        // The call is only created here; the caller runs it.
        return requestAsync.apiService.removeMember(wsDomain, prjID, userID)
    }
}
