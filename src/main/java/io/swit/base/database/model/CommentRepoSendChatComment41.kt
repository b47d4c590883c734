/*
 * Runs as a Room transaction body that removes the pending local chat comment found by its client
 * ID and keeps the server copy, then reports success.
 */
package io.swit.base.database.model

internal class CommentRepoSendChatComment41(
    private val repo: CommentRepo,
    private val callback: (ResultState<Any?>?) -> Unit,
    private val item: Comment,

    ) : suspend () -> Unit {

    override suspend operator fun invoke() {
        repo.switAppDataBase.commentDao().apply {
            deleteComment(item.clientID ?: "")
            // Insert only when no row with this cmtID exists yet
            if (getByCmtID(item.cmtID) == null) {
                insert(item)
            }
            // The callback fires inside the block, so it runs before the transaction commits.
            callback(ResultState.onSuccess(item))
        }
    }
}
