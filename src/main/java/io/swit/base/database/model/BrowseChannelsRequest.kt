/*
 * Builds the browse call from the workspace id, join type and archive flag.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

class BrowseChannelsRequest(
    private val wsID: String,
    private val joinType: String,
    private val archType: Boolean
) : (BaseRepo<ChannelRepo.ApiService>) -> Call<SwitBaseResult<Channel>> {

    /**
     * Only creates the Retrofit call through the repository's API service; the caller must still
     * execute or enqueue it.
     */
    override fun invoke(requestAsync: BaseRepo<ChannelRepo.ApiService>): Call<SwitBaseResult<Channel>> =
        requestAsync.apiService.getBrowseChannelList(wsID, joinType, archType)
}
