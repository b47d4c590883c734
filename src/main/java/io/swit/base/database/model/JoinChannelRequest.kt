package io.swit.base.database.model

import I8.b_2

import io.swit.base.abstracts.BaseRepo

/**
 * The request returns the joined Channel.
 */
internal class JoinChannelRequest(private val wsDomain: String, private val chID: String) 
    : (BaseRepo<ChannelRepo.ApiService>) -> b_2<SwitBaseResult<Channel>> {

    /**
     * Join channel by the channel id.
     */
    override fun invoke(repo: BaseRepo<ChannelRepo.ApiService>) = repo.apiService.joinChannel(wsDomain, chID)
}
