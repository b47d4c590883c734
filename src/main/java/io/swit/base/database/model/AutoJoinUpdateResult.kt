package io.swit.base.database.model

import network.ApiResponse

internal fun handleAutoJoinUpdateResult(
    result: ApiResponse<SwitBaseResult<WorkspaceDefaultInviteListResult>>,
    callBack: (ResultState<WorkspaceDefaultInviteListResult>) -> Unit
) {
    // Both the body and its data are force-unwrapped, so a missing body or null data throws
    // instead of reporting a result.
    val data = result.body()!!.data!!
    callBack(ResultState.onSuccess(data))
}
