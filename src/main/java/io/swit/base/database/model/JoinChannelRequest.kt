/*
 * Creates the unexecuted Retrofit call that joins a channel by workspace domain and channel id,
 * typed to return the channel.
 */
package io.swit.base.database.model
import retrofit2.Call

import io.swit.base.abstracts.BaseRepo

internal class JoinChannelRequest(private val wsDomain: String, private val chID: String) 
    : (BaseRepo<ChannelRepo.ApiService>) -> Call<SwitBaseResult<Channel>> {

    /**
     * Join channel by the channel id.
     */
    override fun invoke(repo: BaseRepo<ChannelRepo.ApiService>) = repo.apiService.joinChannel(wsDomain, chID)
}
