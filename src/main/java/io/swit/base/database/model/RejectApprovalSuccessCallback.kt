package io.swit.base.database.model

import retrofit2.Response

/**
 * Function 類別：駁回簽核成功後的回調。
 *
 * 作用：收到回應後視為成功，呼叫 [callback] 傳入 [ResultState.OnSuccess(Unit)]。
 *
 * @param callback 接收 ResultState<Unit> 的回調，成功時會收到 OnSuccess(Unit)
 */
private class RejectApprovalSuccessCallback(
    private val callback: (ResultState<Unit>) -> Unit
) {
    suspend operator fun invoke(response: Response<SwitBaseResult<Any>>) {
        // The response body is never read; any response routed here reports success with Unit.
        callback(ResultState.OnSuccess(Unit))
    }
}
