/*
 * Given a repo, builds the Retrofit call that shares DM-to-DM content using the stored body; the
 * call is returned without being executed.
 */
package io.swit.base.database.model
import retrofit2.Call

import io.swit.base.abstracts.BaseRepo

class ShareDmToDmContentRequest(private val body: ContentDmToDmShareBody) :
    (BaseRepo<ChatRepo.ApiService>) -> Call<SwitBaseResult<Chat>> {
    override fun invoke(requestAsync: BaseRepo<ChatRepo.ApiService>): Call<SwitBaseResult<Chat>> =
        requestAsync.apiService.shareDmToDmContent(body)
}
