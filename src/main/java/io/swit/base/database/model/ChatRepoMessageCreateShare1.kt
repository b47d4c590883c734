/*
 * Builds the call that posts a message-share body through the repo's API service; the result
 * carries no data.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

internal class ChatRepoMessageCreateShare1(
    private val body: MessageCreateShareBody,
) : (BaseRepo<ChatRepo.ApiService>) -> Call<SwitBaseResult<Unit>> {
    override fun invoke(requestRepo: BaseRepo<ChatRepo.ApiService>): Call<SwitBaseResult<Unit>> {
        return requestRepo.apiService.messageCreateShare(body)
    }
}
