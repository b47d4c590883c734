/*
 * Builds, without executing, the Retrofit call for one channel's detail, the same call
 * ChannelFromContentDetailRequest makes.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

class ChannelInfoDetailRequest(private val wsID: String, private val chID: String) : ((BaseRepo<ChannelRepo.ApiService>) -> Call<SwitBaseResult<Channel>>) {
    override fun invoke(base: BaseRepo<ChannelRepo.ApiService>): Call<SwitBaseResult<Channel>> {
        return base.apiService.getChannelDetail(wsID, chID)
    }
}
