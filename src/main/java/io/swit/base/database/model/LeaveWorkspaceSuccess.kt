package io.swit.base.database.model

import I8.E_2

internal class LeaveWorkspaceSuccess(private val callBack: ((ResultState<WorkspaceLeaveResult?>) -> Unit)) {
    suspend operator fun invoke(emitter: E_2<SwitBaseResult<WorkspaceLeaveResult?>>) {
        // Only the first entry is reported; a null result or null datas skips the callback
        // entirely.
        emitter.a()?.datas?.let { datas ->
            callBack.invoke(ResultState.onSuccess(datas[0]))
        }
    }
}
