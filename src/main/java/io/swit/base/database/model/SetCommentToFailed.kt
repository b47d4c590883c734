package io.swit.base.database.model

/**
 * Marks the pending comment [cmtID] as failed.
 */
suspend fun setCommentToFailed(repo: CommentRepo, cmtID: String) {
    val dao = repo.switAppDataBase.commentDao()
    // Only updatePendingCmt is called, and it writes inside no transaction.
    dao.updatePendingCmt(cmtID)
}
