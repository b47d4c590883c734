/*
 * Wraps a thrown exception as a ResultState failure and hands it to the sorted-list callback.
 */
package io.swit.base.database.model

/**
 * 處理排序 workspace 列表失敗
 */
private class GetWorkspaceListWithSortFailure(
    private val callBack: (result: ResultState<List<Workspace>>) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        callBack.invoke(ResultState.onFail(error = error))
    }
}
