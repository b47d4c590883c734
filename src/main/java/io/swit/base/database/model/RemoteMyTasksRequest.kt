package io.swit.base.database.model

import I8.b_2
import io.swit.base.abstracts.BaseRepo

/**
 * Builds the call fetching the user's tasks, with fields selecting which fields are returned.
 */
class RemoteMyTasksRequest(private val wsID: String, private val prjID: String, private val fields: String) : Function1<BaseRepo<TaskRepo.ApiService>, b_2<SwitBaseResult<Task>>> {

    override fun invoke(p1: BaseRepo<TaskRepo.ApiService>): b_2<SwitBaseResult<Task>> {
        return p1.apiService.getMyTasks(wsID, prjID, fields)
    }

}
