/*
 * Builds the call that posts an approval comment with its content and asset list through a
 * repository's API service.
 */
package io.swit.base.database.model
import retrofit2.Call

import io.swit.base.abstracts.BaseRepo

class SendApprovalCommentRequest(private val clientID: String, private val approvalId: String, private val content: String, private val assets: List<String>) : (BaseRepo<CommentRepo.ApiService>) -> Call<SwitBaseResult<ApprovalComment>> {

    override fun invoke(requestAsync: BaseRepo<CommentRepo.ApiService>): Call<SwitBaseResult<ApprovalComment>> {
        // The second argument is always the fixed literal "json_string"; the other values come
        // from the constructor in their declared order.
        return requestAsync.apiService.sendApprovalCmt(clientID, "json_string", approvalId, content, assets)
    }
}
