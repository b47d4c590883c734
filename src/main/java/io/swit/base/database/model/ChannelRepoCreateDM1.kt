/*
 * Request builder: given a BaseRepo, calls its apiService.createDM with the stored workspace
 * domain and one user ID, returning the Retrofit Call.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

class ChannelRepoCreateDM1 (
    private val wsDomain: String,
    private val userID: String
    ) : (BaseRepo<ChannelRepo.ApiService>) -> Call<SwitBaseResult<Channel>> {
    override fun invoke(requestAsync: BaseRepo<ChannelRepo.ApiService>) = requestAsync.apiService.createDM(wsDomain, userID)
}
