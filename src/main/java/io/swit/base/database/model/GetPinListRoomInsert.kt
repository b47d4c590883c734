/*
 * Saves fetched pinned room chats to the local database, converting each RoomChat with
 * Chat.toChat. It then hands the unconverted list to the callback.
 */
package io.swit.base.database.model

internal class GetPinListRoomInsert(
    private val repo: ChatRepo,
    private val result: RoomChatResult,
    private val callback: (List<RoomChat>?) -> Unit
) {
    suspend operator fun invoke() {
        val chatDao = repo.switAppDataBase.chatDao()
        chatDao.insert(result.roomChats.map(Chat.toChat))
        // The callback comes after the insert, so an exception from insert means it never runs.
        callback.invoke(result.roomChats)
    }
}
