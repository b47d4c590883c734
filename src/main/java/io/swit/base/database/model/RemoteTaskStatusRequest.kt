/*
 * Builds, without executing, the Retrofit call for the task statuses of a single workspace, with
 * an empty second list, offset 1 and limit 99999.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

class RemoteTaskStatusRequest(private val wsID: String) : Function1<BaseRepo<TaskRepo.ApiService>, Call<SwitBaseResult<TaskStatusesResponse>>> {
    override fun invoke(p1: BaseRepo<TaskRepo.ApiService>): Call<SwitBaseResult<TaskStatusesResponse>> {
        return p1.apiService.getTaskStatusList(listOf(wsID), emptyList(), offset = 1, limit = 99999)
    }

}
