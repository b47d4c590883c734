package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

/**
 * Function 類別：駁回簽核的 API 請求。
 *
 * 作用：將 [approvalId] 包成 ApproveRequest 傳給 ApprovalRepo.ApiService.reject，
 *      傳入 (BaseRepo&lt;ApiService&gt;) 執行後回傳 Call&lt;SwitBaseResult&gt;。
 *
 * @param approvalId 要駁回的簽核 ID
 */
private class RejectApprovalRequest(
    private val approvalId: String
) : (BaseRepo<ApprovalRepo.ApiService>) -> Call<SwitBaseResult<Any>> {
    override fun invoke(request: BaseRepo<ApprovalRepo.ApiService>): Call<SwitBaseResult<Any>> {
        // Rejecting reuses the ApproveRequest body type; only the approval ID is sent.
        return request.apiService.reject(ApproveRequest(approvalId))
    }
}
