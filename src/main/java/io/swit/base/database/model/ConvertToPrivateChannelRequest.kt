/*
 * Builds the call that converts one channel to private, from the workspace domain and channel id.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

class ConvertToPrivateChannelRequest(
    private val wsDomain: String,
    private val chId: String
) : (BaseRepo<ChannelRepo.ApiService>) -> Call<SwitBaseResult<Channel>> {
    /**
     * Only creates the Retrofit call through the repository's API service; the caller runs it.
     */
    override fun invoke(requestAsync: BaseRepo<ChannelRepo.ApiService>): Call<SwitBaseResult<Channel>> =
        requestAsync.apiService.convertToPrivateChannel(wsDomain, chId)
}
