/*
 * Binds the workspace, project and task IDs so that, given a repository, it builds the
 * subtask-list request from its API service. It only creates the call and does not run it.
 */
package io.swit.base.database.model

import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

public class RequestSubtasksCall(
        private val wsID: String,
        private val prjID: String,
        private val taskID: String,
) : (BaseRepo<TaskRepo.ApiService>) -> Call<SwitBaseResult<SubtaskResponse>> {
    override fun invoke(repo: BaseRepo<TaskRepo.ApiService>): Call<SwitBaseResult<SubtaskResponse>> {
        return repo.apiService.requestSubtasks(wsID, prjID, taskID)
    }
}
