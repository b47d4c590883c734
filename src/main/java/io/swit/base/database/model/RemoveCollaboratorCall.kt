/*
 * Builds the API call that removes a task follower: given a repo, it forwards the workspace
 * domain, project, task, user and mode to its API service's removeTaskFollower.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

class RemoveCollaboratorCall(
    private val wsDomain: String,
    private val prjId: String,
    private val taskID: String,
    private val userID: String,
    private val mode: String
) : (BaseRepo<UserRepo.ApiService>) -> Call<SwitBaseResult<String>> {
    override fun invoke(t: BaseRepo<UserRepo.ApiService>): Call<SwitBaseResult<String>> {
        return t.apiService.removeTaskFollower(wsDomain, prjId, taskID, userID, mode)
    }
}
