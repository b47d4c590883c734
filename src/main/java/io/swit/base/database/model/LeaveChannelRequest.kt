/*
 * Creates the unexecuted Retrofit call that leaves a channel, identified by workspace domain and
 * channel id, returning the channel.
 */
package io.swit.base.database.model
import retrofit2.Call

import io.swit.base.abstracts.BaseRepo

internal class LeaveChannelRequest(private val wsDomain: String, private val chId: String) : (BaseRepo<ChannelRepo.ApiService>) -> Call<SwitBaseResult<Channel>> {

    /**
     * Leave the channel.
     */
    override fun invoke(repo: BaseRepo<ChannelRepo.ApiService>) = repo.apiService.leaveChannel(wsDomain,  chId)
}
