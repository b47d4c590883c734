package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

/**
 * Request class to get task statuses based on project ID.
 */
class BacklogStatusesRequest(
    private val prjID: String,
) : (BaseRepo<ProjectRepo.ApiService>) -> Call<SwitBaseResult<TaskStatusesResponse>> {

    /**
     * Wraps the single project ID in a one-element list, because the status call takes a list of
     * IDs.
     */
    override fun invoke(request: BaseRepo<ProjectRepo.ApiService>): Call<SwitBaseResult<TaskStatusesResponse>> {
        return request.apiService.requestStatusesOfProject(prjIDs = listOf(prjID))
    }
}
