/*
 * Holds the workspace, project and task IDs for a subtask hierarchy lookup. When invoked with a
 * repository, it returns the unexecuted Retrofit Call.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

internal class SubtaskHierarchyRequest(
    private val wsID: String,
    private val prjID: String,
    private val taskID: String
) : Function1<BaseRepo<TaskRepo.ApiService>, Call<SwitBaseResult<SubtaskHierarchyResponse>>> {
    override fun invoke(
        requestAsync: BaseRepo<TaskRepo.ApiService>
    ): Call<SwitBaseResult<SubtaskHierarchyResponse>> {
        // The task ID is sent as the API's log_id parameter, not under a task-named parameter.
        return requestAsync.apiService.requestSubtaskHierarchy(
            ws_id = wsID,
            prj_id = prjID,
            log_id = taskID
        )
    }
}
