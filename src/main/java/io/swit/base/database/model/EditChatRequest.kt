/*
 * Creates the Retrofit call that edits a message, passing chID, msgID and content to the API
 * service in that order. The call is created but not executed.
 */
package io.swit.base.database.model

import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

internal class EditChatRequest(
    private val chID: String,
    private val msgID: String,
    private val content: String
) : Function1<BaseRepo<ChatRepo.ApiService>, Call<SwitBaseResult<Chat>>> {
    override fun invoke(repo: BaseRepo<ChatRepo.ApiService>): Call<SwitBaseResult<Chat>> {
        return repo.apiService.editMsg(chID, msgID, content)
    }
}
