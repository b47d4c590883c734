package io.swit.base.database.model

/**
 * Function 類別：請求簽核「請求失敗」時的回調。
 *
 * 作用：將請求執行失敗時的 [Throwable] 透過 [ResultState.onFail] 包裝後，呼叫 [callback]。
 *
 * @param callback 接收 ResultState<CreateApproval> 的回調，錯誤時會收到 onFail 的結果
 */
private class RequestApprovalFailCallback(
    private val callback: (ResultState<CreateApproval>) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // Uses the lowercase onFail factory, unlike the reject path, which builds OnFail directly.
        callback(ResultState.onFail(it))
    }
}
