/*
 * Builds, without executing, the API call that shares a task to several direct channels, passing
 * the body through unchanged.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

internal class ShareToMultiDirectChannelRequest(
    private val body: TaskSharedMultiDirectChannel
) : Function1<BaseRepo<TaskRepo.ApiService>, Call<SwitBaseResult<Any>>> {
    override fun invoke(api: BaseRepo<TaskRepo.ApiService>): Call<SwitBaseResult<Any>> {
        return api.apiService.shareToMultiDirectChannel(body)
    }
}
