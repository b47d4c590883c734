/*
 * Builds the call that marks a message as read by passing the channel ID and message ID to the API
 * service.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

internal class ChatRepoReadMessage1(
    private val chId: String,
    private val msgId: String,
) : (BaseRepo<ChatRepo.ApiService>) -> Call<SwitBaseResult<Any>> {
    override fun invoke(requestRepo: BaseRepo<ChatRepo.ApiService>): Call<SwitBaseResult<Any>> {
        return requestRepo.apiService.readMessage(chId, msgId)
    }
}
