/*
 * Creates the Retrofit call that fetches a chat by message ID, using the same getChat endpoint as
 * GetChatRequest.
 */
package io.swit.base.database.model

import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

internal class GetRemoteChatRequest(private val msgId: String) :
    Function1<BaseRepo<ChatRepo.ApiService>, Call<SwitBaseResult<Chat>>> {
    override fun invoke(repo: BaseRepo<ChatRepo.ApiService>): Call<SwitBaseResult<Chat>> {
        return repo.apiService.getChat(msgId)
    }
}
