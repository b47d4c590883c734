package io.swit.base.database.model

import io.swit.functions.command.NoOpViewConsumer
import io.swit.base.abstracts.BaseRepo

/**
 * Request object for the subtasks of one task; it only builds the call from its three IDs.
 */
public class RequestSubtasksCall(
        private val wsID: String,
        private val prjID: String,
        private val taskID: String,
) : (BaseRepo<TaskRepo.ApiService>) -> NoOpViewConsumer<SwitBaseResult<SubtaskResponse>> {
    override fun invoke(repo: BaseRepo<TaskRepo.ApiService>): NoOpViewConsumer<SwitBaseResult<SubtaskResponse>> {
        return repo.apiService.requestSubtasks(wsID, prjID, taskID)
    }
}
