/*
 * Creates the Retrofit call that deletes a message by chatID through the repository's API service.
 * The caller executes it.
 */
package io.swit.base.database.model

import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

internal class DeleteMessageRequest(private val chatID: String) : Function1<BaseRepo<ChatRepo.ApiService>, Call<SwitBaseResult<DeleteChatResult>>> {
    override fun invoke(repo: BaseRepo<ChatRepo.ApiService>): Call<SwitBaseResult<DeleteChatResult>> {
        return repo.apiService.deleteMsg(chatID)
    }
}
