/*
 * Wraps a throwable from the workspace-change call in a fail result and passes it to the callback.
 */
package io.swit.base.database.model

class ChangeWorkspaceInfoOnFail(private val callBack: (ResultState<Workspace>) -> Unit) :
    Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        callBack.invoke(ResultState.onFail(it))
    }
}
