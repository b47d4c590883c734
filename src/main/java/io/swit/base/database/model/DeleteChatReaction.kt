package io.swit.base.database.model

/** Removes current user from a chat's reactions. */
internal suspend fun EmojiRepo.deleteChatReaction(
    sendId: String, key: String, currentUserId: String
) {
    val dao = switAppDataBase.chatDao()
    val chat = dao.getByChatID(sendId) ?: return
    // Unlike ideas and comments, reactions here are passed through even if null, and a null result
    // throws.
    chat.reactions = chat.reactions.removeReaction(key, currentUserId)!!
    dao.insert(chat)
}
