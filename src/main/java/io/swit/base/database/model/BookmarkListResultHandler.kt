/*
 * Stores a page of bookmarked room chats in one Room transaction, then fetches the next page or
 * reports success; a missing body or data returns without calling the callback.
 */
package io.swit.base.database.model
import retrofit2.Response

import androidx.room.withTransaction

class BookmarkListResultHandler(
    private val callback: (ResultState<Any?>) -> Unit,
    private val repo: ChatRepo
) : suspend (Response<SwitBaseResult<RoomChatResult>>) -> Unit {
    override suspend fun invoke(event: Response<SwitBaseResult<RoomChatResult>>) {
        val result = event.body()
        result ?: return
        val data = result.data ?: return

        // An empty page reports success here, and both later branches then skip it.
        if (data.roomChats.isEmpty()) {
            callback.invoke(ResultState.onSuccess(""))
        }

        /**
         * RoomChatResult 데이터 만큼 이어서 요청 하며 데이터 Insert
         * */
        repo.switAppDataBase.withTransaction {
            repo.switAppDataBase.chatDao().insert(data.roomChats.map(Chat.toChat))
        }

        val offset = data.offset
        // Only a full page of 50 with an offset requests more; a page of 49 rows reports success
        // instead.
        if (!offset.isNullOrEmpty() && data.roomChats.size == 50) {
            repo.requestBookmarkList_room(offset)
        } else if (data.roomChats.isNotEmpty()) {
            callback.invoke(ResultState.onSuccess(""))
        }
    }
}
