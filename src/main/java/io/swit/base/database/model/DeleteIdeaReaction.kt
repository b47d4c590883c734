/*
 * Loads an idea by ID, drops the user's reaction under the key, and writes it back.
 */
package io.swit.base.database.model

/** Removes current user from an idea's reactions. */
internal suspend fun EmojiRepo.deleteIdeaReaction(
    sendId: String, key: String, currentUserId: String
) {
    val dao = switAppDataBase.ideaDao()
    // Unknown IDs return early.
    val idea = dao.getByMsgID(sendId) ?: return
    idea.reactions = idea.reactions?.let { it.removeReaction(key, currentUserId) }
    dao.insert(idea)
}
