package io.swit.base.database.model

import I8.b_2
import io.swit.base.abstracts.BaseRepo

/**
 * Request class to get statuses of the given projects; empty IDs are skipped.
 */
class StatusesOfProjectRequest(
    private val wsIDs: List<String>,
    private val prjIDs: List<String>
) : (BaseRepo<ProjectRepo.ApiService>) -> b_2<SwitBaseResult<TaskStatusesResponse>> {

    override fun invoke(requestAsync: BaseRepo<ProjectRepo.ApiService>): b_2<SwitBaseResult<TaskStatusesResponse>> {
        // Blank IDs are dropped, and a list left empty is sent as null rather than an empty list,
        // e.g. ["", "p1"] becomes ["p1"] and [""] becomes null.
        return requestAsync.apiService.requestStatusesOfProject(
            wsIDs.filter { it.isNotEmpty() }.ifEmpty { null },
            prjIDs.filter { it.isNotEmpty() }.ifEmpty { null }
        )
    }
}
