/*
 * Creates the Retrofit call that fetches one chat by message ID from the API service, leaving
 * execution to the caller.
 */
package io.swit.base.database.model

import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

internal class GetChatRequest(private val msgID: String) :
    Function1<BaseRepo<ChatRepo.ApiService>, Call<SwitBaseResult<Chat>>> {
    override fun invoke(repo: BaseRepo<ChatRepo.ApiService>): Call<SwitBaseResult<Chat>> {
        return repo.apiService.getChat(msgID)
    }
}
