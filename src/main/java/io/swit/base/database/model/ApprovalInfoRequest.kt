package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

/**
 * Function 類別：取得簽核資訊（Approval）的 API 請求。
 *
 * 作用：呼叫 ApprovalRepo.ApiService.getApprovalInfo(approvalId)，供 BaseRepo 執行網路請求。
 *      傳入 (BaseRepo&lt;ApiService&gt;) 執行後回傳 Call&lt;SwitBaseResult&lt;Approval&gt;&gt;。
 *
 * @param approvalId 要取得資訊的簽核 ID
 */
private class ApprovalInfoRequest(
    private val approvalId: String
) : (BaseRepo<ApprovalRepo.ApiService>) -> Call<SwitBaseResult<Approval>> {

    override fun invoke(request: BaseRepo<ApprovalRepo.ApiService>): Call<SwitBaseResult<Approval>> {
        // The call returns only the request; BaseRepo executes it and routes the outcome to the
        // success, error or fail callbacks.
        return request.apiService.getApprovalInfo(approvalId)
    }
}
