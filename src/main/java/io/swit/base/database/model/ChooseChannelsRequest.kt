/*
 * Builds, without executing, the Retrofit call requesting a workspace's channels for
 * User.currentUserID as read when invoke runs.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import io.swit.base.database.model.ChannelRepo.ApiService
import retrofit2.Call

internal class ChooseChannelsRequest(
    private val wsID: String,
) : (BaseRepo<ApiService>) -> Call<SwitBaseResult<ChannelResult>> {
    override fun invoke(repo: BaseRepo<ApiService>): Call<SwitBaseResult<ChannelResult>> =
        repo.apiService.getChannels(wsID, User.currentUserID)
}
