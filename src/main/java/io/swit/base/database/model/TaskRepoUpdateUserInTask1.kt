/*
 * Builds the deferred API call that updates the users on a task, packing taskID, the assignees
 * string, role and isReset into one UpdateUserInTask body.
 */
package io.swit.base.database.model
import retrofit2.Call

import io.swit.base.abstracts.BaseRepo

import kotlin.jvm.internal.Lambda

internal class TaskRepoUpdateUserInTask1(
    private val taskID: String,
    private val assignees: String,
    private val role: String,
    private val isReset: Boolean
) : Lambda<Call<SwitBaseResult<Any>>>(1), (BaseRepo<TaskRepo.ApiService>) -> Call<SwitBaseResult<Any>> {
    override fun invoke(request: BaseRepo<TaskRepo.ApiService>): Call<SwitBaseResult<Any>> {
        return request.apiService.updateUserInTask(UpdateUserInTask(taskID, assignees, role, isReset))
    }
}
