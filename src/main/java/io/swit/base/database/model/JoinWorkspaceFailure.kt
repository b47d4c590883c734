/*
 * Passes a thrown exception to the join-workspace callback as a ResultState failure.
 */
package io.swit.base.database.model

/**
 * 處理加入 workspace 失敗
 */
private class JoinWorkspaceFailure(
    private val callBack: (result: ResultState<Workspace>) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        callBack.invoke(ResultState.onFail(error = error))
    }
}
