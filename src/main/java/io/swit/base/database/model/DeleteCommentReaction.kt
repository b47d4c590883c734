/*
 * Loads a comment by ID, drops the user's reaction under the key, and writes it back.
 */
package io.swit.base.database.model

/** Removes current user from a comment's reactions. */
internal suspend fun EmojiRepo.deleteCommentReaction(
    sendId: String, key: String, currentUserId: String
) {
    val dao = switAppDataBase.commentDao()
    val comment = dao.getByCmtID(sendId) ?: return
    // Null reactions stay null.
    comment.reactions = comment.reactions?.let { it.removeReaction(key, currentUserId) }
    dao.insert(comment)
}
