/*
 * Builds the Retrofit call that sends the content update body to the API service's updateContent
 * endpoint. The caller executes it.
 */
package io.swit.base.database.model

import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

internal class EditValviDexChatRequest(private val contentUpdateBody: ContentUpdateBody) :
    Function1<BaseRepo<ChatRepo.ApiService>, Call<SwitBaseResult<ContentsResult>>> {
    override fun invoke(repo: BaseRepo<ChatRepo.ApiService>): Call<SwitBaseResult<ContentsResult>> {
        return repo.apiService.updateContent(contentUpdateBody)
    }
}
