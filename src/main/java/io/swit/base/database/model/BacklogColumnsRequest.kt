package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

/**
 * Request class to get backlog columns based on workspace and project ID.
 */
class BacklogColumnsRequest(
    private val wsID: String,
    private val prjID: String
) : (BaseRepo<ProjectRepo.ApiService>) -> Call<SwitBaseResult<TaskBuckets>> {

    /**
     * Asks the service for the bucket columns of one project, scoped by workspace ID and project
     * ID.
     */
    override fun invoke(request: BaseRepo<ProjectRepo.ApiService>): Call<SwitBaseResult<TaskBuckets>> {
        return request.apiService.requestBuckets(wsID, prjID)
    }
}
