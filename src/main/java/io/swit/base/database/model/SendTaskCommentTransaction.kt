package io.swit.base.database.model

/**
 * Transaction body for persisting the fresh comment.
 *
 * Deletes the pending row (by `clientID`), then inserts the new comment
 * if it isn't already cached, and reports success to [callback].
 */
suspend fun sendTaskCommentTransaction(
    repo: CommentRepo,
    callback: (ResultState<Any>) -> Unit,
    comment: Comment,
) {
    val dao = repo.switAppDataBase.commentDao()

    // A null clientID falls back to the empty string, so the delete still runs and the pending row
    // is removed only when a clientID is present.
    dao.deleteComment(comment.clientID ?: "")
    val cached = dao.getByCmtID(comment.cmtID)
    // Skipping the insert when cmtID is already cached keeps a second copy out of the table.
    if (cached == null) {
        dao.insert(comment)
    }
    callback(ResultState.onSuccess(comment))
}
