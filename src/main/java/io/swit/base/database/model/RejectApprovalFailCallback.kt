package io.swit.base.database.model

/**
 * Function 類別：駁回簽核「請求失敗」時的回調。
 *
 * 作用：將請求執行失敗時的 [Throwable] 包成 [ResultState.OnFail(it)]，呼叫 [callback]。
 *
 * @param callback 接收 ResultState<Unit> 的回調，錯誤時會收到 OnFail
 */
private class RejectApprovalFailCallback(
    private val callback: (ResultState<Unit>) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // The Throwable is wrapped in the OnFail class directly, not through a factory.
        callback(ResultState.OnFail(it))
    }
}
