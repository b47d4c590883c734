package io.swit.base.database.model

import I8.b_2

import io.swit.base.abstracts.BaseRepo

/**
 * Builds the leave request; the response carries the resulting Channel.
 */
internal class LeaveChannelRequest(private val wsDomain: String, private val chId: String) : (BaseRepo<ChannelRepo.ApiService>) -> b_2<SwitBaseResult<Channel>> {

    /**
     * Leave the channel.
     */
    override fun invoke(repo: BaseRepo<ChannelRepo.ApiService>) = repo.apiService.leaveChannel(wsDomain,  chId)
}
