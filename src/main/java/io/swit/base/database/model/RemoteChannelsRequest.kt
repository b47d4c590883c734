package io.swit.base.database.model

import I8.b_2
import io.swit.base.abstracts.BaseRepo

class RemoteChannelsRequest(private val wsID: String) :
    (BaseRepo<ChannelRepo.ApiService>) -> b_2<SwitBaseResult<ChannelResult>> {
    override fun invoke(baseRepo: BaseRepo<ChannelRepo.ApiService>): b_2<SwitBaseResult<ChannelResult>> {
        // The current user ID is read when the request runs, not when the object is built.
        return baseRepo.apiService.getChannels(this.wsID, User.currentUserID)
    }
}
