/*
 * Builds the deferred API call for updateUserInTaskForFree, passing taskID and userID as two
 * separate arguments instead of one request object.
 */
package io.swit.base.database.model
import retrofit2.Call

import io.swit.base.abstracts.BaseRepo

import kotlin.jvm.internal.Lambda

internal class TaskRepoUpdateUserInTaskForFree1(
    private val taskID: String,
    private val userID: String
) : Lambda<Call<SwitBaseResult<Any>>>(1), (BaseRepo<TaskRepo.ApiService>) -> Call<SwitBaseResult<Any>> {
    override fun invoke(request: BaseRepo<TaskRepo.ApiService>): Call<SwitBaseResult<Any>> {
        return request.apiService.updateUserInTaskForFree(taskID, userID)
    }
}
