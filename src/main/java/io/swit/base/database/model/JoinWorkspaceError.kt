/*
 * Turns an error code and message into a ResultState error for the join-workspace callback.
 */
package io.swit.base.database.model

/**
 * 處理加入 workspace 錯誤
 */
private class JoinWorkspaceError(
    private val callBack: (result: ResultState<Workspace>) -> Unit
) : (Int, String?) -> Unit {
    override fun invoke(errCode: Int, errStr: String?) {
        // A null message becomes an empty string.
        callBack.invoke(ResultState.onError(code = errCode, message = errStr ?: ""))
    }
}
