/*
 * Adds the current user's reaction to a stored comment found by ID and reinserts it; an unknown
 * comment ID changes nothing.
 */
package io.swit.base.database.model

internal suspend fun EmojiRepo.updateCommentReaction(sendID: String, key: String, currentUserID: String) {

    val commentDao = switAppDataBase.commentDao()
    val commentMessage = commentDao.getByCmtID(sendID)

    if (commentMessage != null) {
        commentMessage.reactions = commentMessage.reactions.addReaction(key, currentUserID)
        commentDao.insert(commentMessage)
    }
}
