/*
 * Adds the user's reaction to a stored idea and reinserts it; null reactions stay null, but the
 * idea is still saved.
 */
package io.swit.base.database.model

internal suspend fun EmojiRepo.updateIdeaReaction(sendID: String, key: String, currentUserID: String) {

    val ideaDao = switAppDataBase.ideaDao()
    val ideaMessage = ideaDao.getByMsgID(sendID)

    if (ideaMessage != null) {
        ideaMessage.reactions = ideaMessage.reactions?.let { it.addReaction(key, currentUserID) }
        ideaDao.insert(ideaMessage)
    }
}
