/*
 * Builds the Retrofit call that fetches one channel's detail by workspace and channel ID through
 * the repo's API service; the call is created here but not executed.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import io.swit.base.database.model.ChannelRepo.ApiService
import retrofit2.Call

internal class ChannelJoinedRequest(
    private val wsID: String,
    private val chID: String,
) : (BaseRepo<ApiService>) -> Call<SwitBaseResult<Channel>> {
    override fun invoke(repo: BaseRepo<ApiService>): Call<SwitBaseResult<Channel>> =
        repo.apiService.getChannelDetail(wsID, chID)
}
