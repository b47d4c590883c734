/*
 * Creates the call for the mention invite by passing the stored url to the repo's ApiService
 * getUrl; the response data is untyped.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

internal class InviteMentionUsersRequest(private val url: String) :
    (BaseRepo<UserRepo.ApiService>) -> Call<SwitBaseResult<Any>> {
    override fun invoke(api: BaseRepo<UserRepo.ApiService>): Call<SwitBaseResult<Any>> {
        return api.apiService.getUrl(url)
    }
}
