package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

/**
 * Function 類別：請求簽核的 API 請求。
 *
 * 作用：將 [approval] 傳給 ApprovalRepo.ApiService.requestApproval，
 *      傳入 (BaseRepo&lt;ApiService&gt;) 執行後回傳 Call&lt;SwitBaseResult&lt;CreateApproval&gt;&gt;。
 *
 * @param approval 要建立的簽核內容（CreateApproval）
 */
private class RequestApprovalRequest(
    private val approval: CreateApproval
) : (BaseRepo<ApprovalRepo.ApiService>) -> Call<SwitBaseResult<CreateApproval>> {
    override fun invoke(request: BaseRepo<ApprovalRepo.ApiService>): Call<SwitBaseResult<CreateApproval>> {
        // The CreateApproval is passed as-is; the server's reply carries the CreateApproval
        // result.
        return request.apiService.requestApproval(approval)
    }
}
