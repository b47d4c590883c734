/*
 * Builds the archive call for one channel from the workspace domain, channel id and archive flag.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

class ArchiveChannelRequest(
    private val wsDomain: String,
    private val chId: String,
    private val archiveYn: String
) : (BaseRepo<ChannelRepo.ApiService>) -> Call<SwitBaseResult<Channel>> {

    /**
     * Only creates the Retrofit call through the repository's API service; nothing runs until the
     * caller executes or enqueues it.
     */
    override fun invoke(requestAsync: BaseRepo<ChannelRepo.ApiService>): Call<SwitBaseResult<Channel>> =
        requestAsync.apiService.archiveChannel(wsDomain, chId, archiveYn)
}
