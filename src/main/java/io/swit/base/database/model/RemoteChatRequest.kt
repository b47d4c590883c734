/*
 * Builds the call that fetches one message by room id and message id through requestV5Content,
 * using the API service of the repo passed at invoke time.
 */
package io.swit.base.database.model
import retrofit2.Call

import io.swit.base.abstracts.BaseRepo

class RemoteChatRequest(
    private val roomId: String,
    private val msgId: String
) : (BaseRepo<ChatRepo.ApiService>) -> Call<SwitBaseResult<RoomChatObjResult>> {
    override fun invoke(repo: BaseRepo<ChatRepo.ApiService>): Call<SwitBaseResult<RoomChatObjResult>> {
        return repo.apiService.requestV5Content(roomId, msgId)
    }
}
