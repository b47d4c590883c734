/*
 * Passes an error code and message, with null sent as an empty string, to the workspace-change
 * callback as an error result.
 */
package io.swit.base.database.model

class ChangeWorkspaceInfoOnError(private val callBack: (ResultState<Workspace>) -> Unit) :
    Function2<Int, String?, Unit> {
    override fun invoke(code: Int, message: String?) {
        callBack.invoke(ResultState.onError(code, message ?: ""))
    }
}
