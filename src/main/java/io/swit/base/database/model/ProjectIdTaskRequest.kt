/*
 * Builds, without executing, the Retrofit call that fetches one task's details through
 * getV5TaskInfo, using only the task ID.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

class ProjectIdTaskRequest(private val taskID: String) : Function1<BaseRepo<TaskRepo.ApiService>, Call<SwitBaseResult<Task>>> {
    override fun invoke(p1: BaseRepo<TaskRepo.ApiService>): Call<SwitBaseResult<Task>> = p1.apiService.getV5TaskInfo(taskID)
}
