/*
 * Passes any throwable from the workspace list request to the callback as a failure state.
 */
package io.swit.base.database.model

class WorkspaceListFailureHandler(
    private val callBack: (ResultState<WorkspaceResult>) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {

        callBack(ResultState.onFail(it))
    }
}
