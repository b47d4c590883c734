/*
 * Creates the unexecuted Retrofit call that invites users, passed as a single userIds string, to a
 * channel.
 */
package io.swit.base.database.model
import retrofit2.Call

import io.swit.base.abstracts.BaseRepo

/**
 * Executing the call is left to whoever invokes this.
 */
internal class InviteChannelRequest(private val wsDomain: String, private val chId: String, private val userIds: String) : (BaseRepo<ChannelRepo.ApiService>) -> Call<SwitBaseResult<Any>> {

    /**
     * Invite the users to the channel.
     */
    override fun invoke(repo: BaseRepo<ChannelRepo.ApiService>) = repo.apiService.inviteChannel(wsDomain, chId, userIds)
}
