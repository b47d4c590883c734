/*
 * Turns an error code and optional message into a ResultState error for the sorted workspace-list
 * caller.
 */
package io.swit.base.database.model

/**
 * 處理排序 workspace 列表錯誤
 */
private class GetWorkspaceListWithSortError(
    private val callBack: (result: ResultState<List<Workspace>>) -> Unit
) : (Int, String?) -> Unit {
    override fun invoke(errCode: Int, errStr: String?) {
        // A null message is passed on as an empty string.
        callBack.invoke(ResultState.onError(code = errCode, message = errStr ?: ""))
    }
}
