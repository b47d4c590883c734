package io.swit.base.database.model

import I8.b_2
import io.swit.base.abstracts.BaseRepo

/**
 * Builds the create-DM request for one user in the given workspace, issued through the repo's API
 * service.
 */
class ChannelRepoCreateDM1 (
    private val wsDomain: String,
    private val userID: String
    ) : (BaseRepo<ChannelRepo.ApiService>) -> b_2<SwitBaseResult<Channel>> {
    override fun invoke(requestAsync: BaseRepo<ChannelRepo.ApiService>) = requestAsync.apiService.createDM(wsDomain, userID)
}
