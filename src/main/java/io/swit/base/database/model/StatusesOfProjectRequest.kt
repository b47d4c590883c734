package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

/**
 * Request class to get statuses of the given projects; empty IDs are skipped.
 */
class StatusesOfProjectRequest(
    private val wsIDs: List<String>,
    private val prjIDs: List<String>
) : (BaseRepo<ProjectRepo.ApiService>) -> Call<SwitBaseResult<TaskStatusesResponse>> {

    override fun invoke(requestAsync: BaseRepo<ProjectRepo.ApiService>): Call<SwitBaseResult<TaskStatusesResponse>> {
        // Blank IDs are dropped, and a list left empty is sent as null rather than an empty list,
        // e.g. ["", "p1"] becomes ["p1"] and [""] becomes null.
        return requestAsync.apiService.requestStatusesOfProject(
            wsIDs.filter { it.isNotEmpty() }.ifEmpty { null },
            prjIDs.filter { it.isNotEmpty() }.ifEmpty { null }
        )
    }
}
