/*
 * Builds, without executing, the Retrofit call that lists a workspace's channels.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

class ChannelsRequest(private val wsID: String) : ((BaseRepo<ChannelRepo.ApiService>) -> Call<SwitBaseResult<ChannelResult>>) {
    override fun invoke(base: BaseRepo<ChannelRepo.ApiService>): Call<SwitBaseResult<ChannelResult>> {
        // The user ID is read when invoke runs, so it is the current user at that moment.
        return base.apiService.getChannels(wsID, User.getCurrentUserID())
    }
}
