/*
 * Wraps the workspaces from a sorted-list response in a ResultState success.
 */
package io.swit.base.database.model

import retrofit2.Response

/**
 * 處理排序 workspace 列表響應
 */
private fun handleSortedWorkspaceListResponse(
    resp: Response<SwitBaseResult<WorkspaceResult>>,
    callBack: (result: ResultState<List<Workspace>>) -> Unit
) {
    // A null body, data or workspaces field gives an empty list, which is still reported as
    // success.
    val result = resp.body()?.data?.workspaces ?: emptyList()
    callBack.invoke(ResultState.onSuccess(data = result))
}
