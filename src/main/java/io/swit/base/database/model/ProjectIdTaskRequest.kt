package io.swit.base.database.model

import I8.b_2
import io.swit.base.abstracts.BaseRepo

/**
 * Builds the call fetching one task's details by taskID.
 */
class ProjectIdTaskRequest(private val taskID: String) : Function1<BaseRepo<TaskRepo.ApiService>, b_2<SwitBaseResult<Task>>> {
    override fun invoke(p1: BaseRepo<TaskRepo.ApiService>): b_2<SwitBaseResult<Task>> = p1.apiService.getV5TaskInfo(taskID)
}
