package io.swit.base.database.model

/**
 * Function 類別：駁回簽核「伺服器錯誤」時的回調。
 *
 * 作用：將 code、message 包成 [ResultState.OnRemoteError]，呼叫 [callback]。
 *
 * @param callback 接收 ResultState<Unit> 的回調，錯誤時會收到 OnRemoteError
 */
private class RejectApprovalErrorCallback(
    private val callback: (ResultState<Unit>) -> Unit
) : (Int, String?) -> Unit {
    override fun invoke(i: Int, s: String?) {
        // A null server message becomes "", so OnRemoteError never holds null.
        callback(ResultState.OnRemoteError(i, s ?: ""))
    }
}
