/*
 * Captures the workspace, project and task IDs and, when given a repository, creates the request
 * for the tasks used to make a subtask. The call is returned unexecuted.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo

public class RequestTasksForSubtaskCall(
        private val wsID: String,
        private val prjID: String,
        private val taskID: String,
) : (BaseRepo<TaskRepo.ApiService>) -> retrofit2.Call<SwitBaseResult<MakeSubtaskResponse>> {
    override fun invoke(repo: BaseRepo<TaskRepo.ApiService>): retrofit2.Call<SwitBaseResult<MakeSubtaskResponse>> {
        return repo.apiService.requestTasksForSubtask(wsID, prjID, taskID)
    }
}
