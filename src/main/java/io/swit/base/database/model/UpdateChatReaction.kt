/*
 * Adds the current user's reaction to a stored chat message and reinserts it; an unknown chat ID
 * is skipped.
 */
package io.swit.base.database.model

internal suspend fun EmojiRepo.updateChatReaction(sendID: String, key: String, currentUserID: String) {

    val chatDao = switAppDataBase.chatDao()
    val chatMessage = chatDao.getByChatID(sendID)

    if (chatMessage != null) {
        chatMessage.reactions = chatMessage.reactions.addReaction(key, currentUserID)!!
        chatDao.insert(chatMessage)
    }
}
