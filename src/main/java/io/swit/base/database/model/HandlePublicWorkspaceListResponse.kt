/*
 * Pulls the public workspace list out of a Retrofit response and passes it to the callback.
 */
package io.swit.base.database.model

import retrofit2.Response

/**
 * 處理公開 workspace 列表響應
 */
private fun handlePublicWorkspaceListResponse(
    resp: Response<SwitBaseResult<Workspace>>,
    callBack: (result: List<Workspace>) -> Unit
) {
    // A missing body or null datas gives an empty list, so the callback always gets a list.
    val result = resp.body()?.datas ?: emptyList()
    callBack.invoke(result)
}
