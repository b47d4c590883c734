/*
 * Runs as a Room transaction body that drops the pending local idea comment matched by client ID
 * and keeps the server copy, then signals success.
 */
package io.swit.base.database.model

internal class CommentRepoSendIdeaComment51(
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
            // Success is reported from inside the block, before the transaction commits.
            callback(ResultState.onSuccess(item))
        }
    }
}
