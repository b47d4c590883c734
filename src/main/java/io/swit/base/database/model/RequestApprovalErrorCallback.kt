package io.swit.base.database.model

/**
 * Function 類別：請求簽核「伺服器錯誤」時的回調。
 *
 * 作用：將 code、message 透過 [ResultState.onError] 包裝後，呼叫 [callback]。
 *
 * @param callback 接收 ResultState<CreateApproval> 的回調，錯誤時會收到 onError 的結果
 */
private class RequestApprovalErrorCallback(
    private val callback: (ResultState<CreateApproval>) -> Unit
) : (Int, String?) -> Unit {
    override fun invoke(i: Int, s: String?) {
        // A null message becomes "" before it reaches the onError factory.
        callback(ResultState.onError(i, s ?: ""))
    }
}
