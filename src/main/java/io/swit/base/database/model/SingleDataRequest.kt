/*
 * Creates the unexecuted Retrofit call fetching one channel's detail by workspace id and channel
 * id.
 */
package io.swit.base.database.model
import retrofit2.Call

import io.swit.base.abstracts.BaseRepo

internal class SingleDataRequest(private val wsID: String, private val chID: String) :
        (BaseRepo<ChannelRepo.ApiService>) -> Call<SwitBaseResult<Channel>> {

    /**
     * Get channel detail.
     */
    override fun invoke(repo: BaseRepo<ChannelRepo.ApiService>) = repo.apiService.getChannelDetail(wsID, chID)
}
