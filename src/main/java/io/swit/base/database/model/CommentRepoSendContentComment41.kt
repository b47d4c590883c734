/*
 * Deletes the local comment that shares this comment's client ID, then inserts the comment itself,
 * with no cmtID check and no callback.
 */
package io.swit.base.database.model

internal class CommentRepoSendContentComment41(
    private val repo: CommentRepo,
    private val comment: Comment,
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        repo.switAppDataBase.commentDao().apply {
            deleteComment(comment.clientID ?: "")

            repo.switAppDataBase.commentDao().insert(comment)
        }
    }
}
