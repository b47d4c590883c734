/*
 * Builds the Retrofit call that deletes content described by the given body through the
 * repository's API service. The call is returned unexecuted.
 */
package io.swit.base.database.model

import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

internal class DeleteValviDexMessageRequest(private val contentDeleteBody: ContentNormalBody) : Function1<BaseRepo<ChatRepo.ApiService>, Call<SwitBaseResult<Contents>>> {
    override fun invoke(repo: BaseRepo<ChatRepo.ApiService>): Call<SwitBaseResult<Contents>> {
        return repo.apiService.deleteContent(contentDeleteBody)
    }
}
