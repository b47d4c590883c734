/*
 * Wraps the channel-list API call for a workspace, always sending the current user's ID alongside
 * the workspace ID.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

class RemoteChannelsRequest(private val wsID: String) :
    (BaseRepo<ChannelRepo.ApiService>) -> Call<SwitBaseResult<ChannelResult>> {
    override fun invoke(baseRepo: BaseRepo<ChannelRepo.ApiService>): Call<SwitBaseResult<ChannelResult>> {
        return baseRepo.apiService.getChannels(this.wsID, User.currentUserID)
    }
}
