/*
 * Builds the Retrofit call that sends the share body through the repository's API service. It only
 * creates the call and does not execute it.
 */
package io.swit.base.database.model

import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

internal class ContentCreateShareRequest(private val body: ContentCreateShareBody) :
    Function1<BaseRepo<ChatRepo.ApiService>, Call<SwitBaseResult<Unit>>> {
    override fun invoke(repo: BaseRepo<ChatRepo.ApiService>): Call<SwitBaseResult<Unit>> =
        repo.apiService.contentsCreateShare(body)
}
