/*
 * Handles the server reply to a sent approval comment by converting its data with
 * ApprovalComment.toComment and storing it locally, then reporting the result through the
 * callback.
 */
package io.swit.base.database.model
import retrofit2.Response

import androidx.room.withTransaction

internal class CommentRepoSendApprovalComment4(
    private val callback: (ResultState<Any?>?) -> Unit,
    private val repo: CommentRepo,
    private val clientID: String,
) : suspend (Response<SwitBaseResult<ApprovalComment?>?>) -> Unit {
    override suspend fun invoke(response: Response<SwitBaseResult<ApprovalComment?>?>) {
        val item = response.body()?.data?.let { ApprovalComment.toComment(it) }
        // A missing body or data reports onError(0, "") and leaves the database untouched.
        if (item == null) {
            callback(ResultState.onError(0, ""))
            return
        }

        // In one transaction, the pending row keyed by clientID is dropped first; the server copy
        // then updates any row with the same cmtID, or is inserted.
        repo.switAppDataBase.withTransaction {
            repo.switAppDataBase.commentDao().deleteComment(clientID)
            repo.switAppDataBase.commentDao().apply {
                getByCmtID(item.cmtID)?.also {
                    update(item)
                } ?: run {
                    insert(item)
                }
            }
            callback(ResultState.onSuccess(item))

        }
    }
}
