/*
 * Builds the pending service call that adds an assignee to a backlog task, passing the five
 * constructor strings unchanged and in constructor order.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

class AddAssigneeFromBacklogTaskRequest(private val wsDomain: String, private val prjID: String, private val taskID: String, private val userID: String, private val mode: String) : Function1<BaseRepo<TaskRepo.ApiService>, Call<SwitBaseResult<Any>>> {
    override fun invoke(requestAsync: BaseRepo<TaskRepo.ApiService>): Call<SwitBaseResult<Any>> {
        return requestAsync.apiService.addAssigneeFromBacklogTask(wsDomain, prjID, taskID, userID, mode)
    }
}
