package io.swit.base.database.model

import retrofit2.Response

/**
 * Function 類別：請求簽核成功後的回調。
 *
 * 作用：從回應 body 的 [SwitBaseResult] 取出 data（[CreateApproval]），若存在則呼叫 [callback]，
 *      傳入 [ResultState.onSuccess]。
 *
 * @param callback 接收 ResultState<CreateApproval> 的回調，成功時會收到 onSuccess(approval)
 */
private class RequestApprovalSuccessCallback(
    private val callback: (ResultState<CreateApproval>) -> Unit
) {
    suspend operator fun invoke(response: Response<SwitBaseResult<CreateApproval>>) {
        // If the body or its data is null, the callback is never called, so the caller receives no
        // result at all.
        response.body()?.data?.let {
            callback(ResultState.onSuccess(it))
        }
    }
}
