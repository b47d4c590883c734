/*
 * Converts the fetched room chat with Chat.toChat and inserts it through the chat DAO.
 */
package io.swit.base.database.model

class RemoteChatInsert(
    private val repo: ChatRepo,
    private val result: RoomChatObjResult
) : suspend () -> Unit {
    override suspend fun invoke() {
        repo.switAppDataBase.chatDao().insert(Chat.toChat(result.roomChats))
    }
}
