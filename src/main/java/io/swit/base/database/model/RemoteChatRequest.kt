package io.swit.base.database.model

import I8.b_2

import io.swit.base.abstracts.BaseRepo

/**
 * Fetches a single message's content by room id and message id.
 */
class RemoteChatRequest(
    private val roomId: String,
    private val msgId: String
) : (BaseRepo<ChatRepo.ApiService>) -> b_2<SwitBaseResult<RoomChatObjResult>> {
    override fun invoke(repo: BaseRepo<ChatRepo.ApiService>): b_2<SwitBaseResult<RoomChatObjResult>> {
        return repo.apiService.requestV5Content(roomId, msgId)
    }
}
