package io.swit.base.database.model

import I8.b_2

import io.swit.base.abstracts.BaseRepo

/**
 * userIds is passed as a single string, unsplit.
 */
internal class InviteChannelRequest(private val wsDomain: String, private val chId: String, private val userIds: String) : (BaseRepo<ChannelRepo.ApiService>) -> b_2<SwitBaseResult<*>> {

    /**
     * Invite the users to the channel.
     */
    override fun invoke(repo: BaseRepo<ChannelRepo.ApiService>) = repo.apiService.inviteChannel(wsDomain, chId, userIds)
}
