package io.swit.base.database.model

import network.RequestCall
import io.swit.base.abstracts.BaseRepo

/**
 * Request factory for one bookmark page of a room, starting at offset.
 */
internal class ChatRepoRequestBookmarkListRoom2(
    private val offset: String,
) : (BaseRepo<ChatRepo.ApiService>) -> RequestCall<SwitBaseResult<RoomChatResult>> {
    override fun invoke(requestRepo: BaseRepo<ChatRepo.ApiService>): RequestCall<SwitBaseResult<RoomChatResult>> {
        return requestRepo.apiService.requestV5BookmarkList_room(offset)
    }
}
