package io.swit.base.database.model

import I8.b_2

import io.swit.base.abstracts.BaseRepo

/**
 * Builds the request that hides a channel, using the workspace and channel ids.
 */
internal class HideChannelRequest(private val wsId: String,
                                  private val chId: String) : (BaseRepo<ChannelRepo.ApiService>) -> b_2<SwitBaseResult<*>> {

    /**
     * Hide channel.
     */
    override fun invoke(repo: BaseRepo<ChannelRepo.ApiService>) = repo.apiService.hideChannel(wsId, chId)
}
