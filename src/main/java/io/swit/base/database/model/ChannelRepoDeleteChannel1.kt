/*
 * Request builder: given a BaseRepo, calls apiService.deleteChannel with the stored workspace
 * domain and channel ID, returning the Retrofit Call.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

class ChannelRepoDeleteChannel1 (
    private val wsDomain: String,
    private val chId: String
    ) : (BaseRepo<ChannelRepo.ApiService>) -> Call<SwitBaseResult<Channel>> {
    override fun invoke(requestAsync: BaseRepo<ChannelRepo.ApiService>) = requestAsync.apiService.deleteChannel(wsDomain, chId)
}
