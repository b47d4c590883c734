/*
 * Captures the comment ID and approval ID so that a repository can later turn them into a
 * delete-approval-comment call.
 */
package io.swit.base.database.model
import retrofit2.Call

import io.swit.base.abstracts.BaseRepo

class DeleteApprovalCommentRequest(private val cmtID: String, private val approvalID: String) :
    (BaseRepo<CommentRepo.ApiService>) -> Call<SwitBaseResult<Any>> {

    override fun invoke(requestAsync: BaseRepo<CommentRepo.ApiService>): Call<SwitBaseResult<Any>> {
        // The comment ID is passed first and the approval ID second.
        return requestAsync.apiService.deleteApprovalComment(cmtID, approvalID)
    }
}
