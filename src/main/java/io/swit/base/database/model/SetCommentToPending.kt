package io.swit.base.database.model

/**
 * Marks the comment [cmtID] as pending again.
 */
suspend fun setCommentToPending(repo: CommentRepo, cmtID: String) {
    val dao = repo.switAppDataBase.commentDao()
    // This is the reverse of setCommentToFailed, with no transaction either.
    dao.updateToPendingCmt(cmtID)
}
