package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

/**
 * Request class to get project list based on workspace ID.
 */
class ProjectListRequest(
    private val wsID: String,
) : (BaseRepo<ProjectRepo.ApiService>) -> Call<SwitBaseResult<ProjectResult>> {

    /**
     * Besides the workspace ID, the current user's ID is read from User at call time, not at
     * construction.
     */
    override fun invoke(requestAsync: BaseRepo<ProjectRepo.ApiService>): Call<SwitBaseResult<ProjectResult>> {
        return requestAsync.apiService.getNewProjectList(wsID, User.currentUserID)
    }
}
