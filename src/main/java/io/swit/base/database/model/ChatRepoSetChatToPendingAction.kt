/*
 * Hands msgID to the chat DAO's updateToPendingChat, suspending until the DAO returns.
 */
package io.swit.base.database.model

internal suspend fun ChatRepo.setChatToPendingAction(msgID: String) {
    switAppDataBase.chatDao().updateToPendingChat(msgID)
}
