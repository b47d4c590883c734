/*
 * Request builder for several users: passes the stored workspace domain and the userIDs string to
 * the same apiService.createDM endpoint and returns its Call.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

class ChannelRepoCreateDMs1 (
    private val wsDomain: String,
    private val userIDs: String
) : (BaseRepo<ChannelRepo.ApiService>) -> Call<SwitBaseResult<Channel>> {
    override fun invoke(requestAsync: BaseRepo<ChannelRepo.ApiService>) = requestAsync.apiService.createDM(wsDomain, userIDs)
}
