/*
 * Wraps a throwable from the create-workspace call in a fail result for the callback.
 */
package io.swit.base.database.model

class CreateWorkspaceOnFail(private val callBack: (ResultState<Workspace>) -> Unit) :
    Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        callBack.invoke(ResultState.onFail(it))
    }
}
