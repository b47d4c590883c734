/*
 * Holds the workspace domain, project ID, task ID, user ID and mode needed to remove an assignee
 * from a backlog task, and builds that Retrofit call when invoked.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

private class DeleteAssigneeFromBacklogTaskCall constructor(
    private val wsDomain: String,
    private val prjID: String,
    private val taskID: String,
    private val userID: String,
    private val mode: String
) : (BaseRepo<TaskRepo.ApiService>) -> Call<SwitBaseResult<Any>> {
    override fun invoke(api: BaseRepo<TaskRepo.ApiService>): Call<SwitBaseResult<Any>> {
        // Arguments are passed by position, so this order must match the service method's
        // parameter order.
        return api.apiService.deleteAssigneeFromBacklogTask(wsDomain, prjID, taskID, userID, mode)
    }
}
