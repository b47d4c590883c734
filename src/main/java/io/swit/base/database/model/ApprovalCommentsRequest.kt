/*
 * Wraps the approval-comments fetch for one parent as a function that a repository calls with
 * itself to get a Retrofit call.
 */
package io.swit.base.database.model
import retrofit2.Call

import io.swit.base.abstracts.BaseRepo

class ApprovalCommentsRequest(private val parentID: String, private val lastItem: Comment?) :
    (BaseRepo<CommentRepo.ApiService>) -> Call<SwitBaseResult<List<ApprovalComment>>> {

    override fun invoke(requestAsync: BaseRepo<CommentRepo.ApiService>): Call<SwitBaseResult<List<ApprovalComment>>> {
        // Sends lastItem's comment ID, or an empty string when lastItem is null.
        return requestAsync.apiService.getApprovalComment(parentID, lastItem?.cmtID ?: "")
    }
}
