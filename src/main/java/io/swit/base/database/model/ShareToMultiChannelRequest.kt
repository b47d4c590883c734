/*
 * Builds, without executing, the API call that shares a task to several channels, passing the
 * prepared body through unchanged.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

internal class ShareToMultiChannelRequest(
    private val body: TaskSharedMultiChannel
) : Function1<BaseRepo<TaskRepo.ApiService>, Call<SwitBaseResult<Any>>> {
    override fun invoke(api: BaseRepo<TaskRepo.ApiService>): Call<SwitBaseResult<Any>> {
        return api.apiService.shareToMultiChannel(body)
    }
}
