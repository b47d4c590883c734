/*
 * Creates the unexecuted Retrofit call that removes one user from a channel in the given workspace
 * domain.
 */
package io.swit.base.database.model
import retrofit2.Call

import io.swit.base.abstracts.BaseRepo

internal class RemoveMemberRequest(private val wsDomain: String, private val chId: String, private val userId: String) : (BaseRepo<ChannelRepo.ApiService>) -> Call<SwitBaseResult<Any>> {

    /**
     * Remove the user from the channel.
     */
    override fun invoke(repo: BaseRepo<ChannelRepo.ApiService>) = repo.apiService.removeMemberFromChannel(wsDomain, chId, userId)
}
