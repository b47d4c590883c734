/*
 * Passes the first item of the response data list to the callback as a success.
 */
package io.swit.base.database.model

import retrofit2.Response

internal class LeaveWorkspaceSuccess(private val callBack: ((ResultState<WorkspaceLeaveResult?>) -> Unit)) {
    suspend operator fun invoke(emitter: Response<SwitBaseResult<WorkspaceLeaveResult?>>) {
        // A missing body or list skips the callback, and an empty list reports null.
        emitter.body()?.datas?.let { datas ->
            callBack.invoke(ResultState.onSuccess(datas.firstOrNull()))
        }
    }
}
