package io.swit.base.database.model

/**
 * Transaction body for a comment the server created (its socket event): as after a send, the pending copy stored under
 * the client's id gives way to the server's comment, which is stored once.
 */
suspend fun insertOrDeleteInInTransaction(prjID: String, taskID: String, repo: CommentRepo, comment: Comment) =
    sendTaskCommentTransaction(repo, {}, comment)
