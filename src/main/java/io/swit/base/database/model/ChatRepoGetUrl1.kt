/*
 * Builds the call that requests the given URL through the repo's API service, with an untyped
 * result.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

internal class ChatRepoGetUrl1(
    private val url: String,
) : (BaseRepo<ChatRepo.ApiService>) -> Call<SwitBaseResult<Any>> {
    override fun invoke(requestRepo: BaseRepo<ChatRepo.ApiService>): Call<SwitBaseResult<Any>> {
        return requestRepo.apiService.getUrl(url)
    }
}
