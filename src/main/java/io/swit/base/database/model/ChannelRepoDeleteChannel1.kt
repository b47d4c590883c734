package io.swit.base.database.model

import I8.b_2
import io.swit.base.abstracts.BaseRepo

/**
 * Builds the delete request for one channel in the given workspace.
 */
class ChannelRepoDeleteChannel1 (
    private val wsDomain: String,
    private val chId: String
    ) : (BaseRepo<ChannelRepo.ApiService>) -> b_2<SwitBaseResult<Channel>> {
    override fun invoke(requestAsync: BaseRepo<ChannelRepo.ApiService>) = requestAsync.apiService.deleteChannel(wsDomain, chId)
}
