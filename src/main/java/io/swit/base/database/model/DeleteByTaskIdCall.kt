/*
 * Given a task ID, produces the Retrofit call that deletes that task through the task repo's API
 * service.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

private class DeleteByTaskIdCall constructor(
    private val taskID: String
) : (BaseRepo<TaskRepo.ApiService>) -> Call<SwitBaseResult<Any>> {
    override fun invoke(api: BaseRepo<TaskRepo.ApiService>): Call<SwitBaseResult<Any>> {
        return api.apiService.deleteV5Task(taskID)
    }
}
