/*
 * Builds, without executing, the API call that shares a task to one direct room, wrapping both IDs
 * in a request body.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

internal class ShareToDirectChannelRequest(
    private val roomID: String,
    private val taskID: String
) : Function1<BaseRepo<TaskRepo.ApiService>, Call<SwitBaseResult<Any>>> {
    override fun invoke(api: BaseRepo<TaskRepo.ApiService>): Call<SwitBaseResult<Any>> {
        return api.apiService.shareToDirectChannel(request = ShareTaskToDirect(roomID, taskID))
    }
}
