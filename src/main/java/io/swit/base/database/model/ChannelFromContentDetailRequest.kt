/*
 * Builds, without executing, the Retrofit call that fetches one channel's detail by workspace and
 * channel ID.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

class ChannelFromContentDetailRequest(private val wsID: String, private val chID: String) : ((BaseRepo<ChannelRepo.ApiService>) -> Call<SwitBaseResult<Channel>>) {
    override fun invoke(base: BaseRepo<ChannelRepo.ApiService>): Call<SwitBaseResult<Channel>> {
        return base.apiService.getChannelDetail(wsID, chID)
    }
}
