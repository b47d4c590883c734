/*
 * Reduces a workspace query result to a count for the callback. Success passes the result's
 * totalCount, and both remote errors and failures pass 0. Any other state, such as loading,
 * invokes nothing.
 */
package io.swit.viewmodels

import io.swit.base.database.model.ResultState
import io.swit.base.database.model.WorkspaceResult

class CheckJoinWorkspaceCallback(private val callBack: (Int) -> Unit): Function1<ResultState<WorkspaceResult>, Unit> {
    override fun invoke(result: ResultState<WorkspaceResult>) {
        when (result) {
            is ResultState.OnSuccess -> callBack.invoke((result.response as WorkspaceResult).totalCount)
            is ResultState.OnRemoteError -> { callBack.invoke(0) }
            is ResultState.OnFail -> { callBack.invoke(0) }
        }
    }
}
