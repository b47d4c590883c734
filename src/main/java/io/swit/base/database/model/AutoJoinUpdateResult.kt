/*
 * Passes the payload of an auto-join update response to the callback as a success state.
 */
package io.swit.base.database.model

import retrofit2.Response

internal fun handleAutoJoinUpdateResult(
    result: Response<SwitBaseResult<WorkspaceDefaultInviteListResult>>,
    callBack: (ResultState<WorkspaceDefaultInviteListResult>) -> Unit
) {
    // Throws if the response body or its data is null, so no error state is ever sent.
    val data = result.body()!!.data!!
    callBack(ResultState.onSuccess(data))
}
