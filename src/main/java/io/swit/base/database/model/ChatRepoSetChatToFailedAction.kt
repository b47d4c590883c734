/*
 * Hands msgID to the chat DAO's updatePendingChat; nothing is returned or checked.
 */
package io.swit.base.database.model

internal suspend fun ChatRepo.setChatToFailedAction(msgID: String) {
    switAppDataBase.chatDao().updatePendingChat(msgID)
}
