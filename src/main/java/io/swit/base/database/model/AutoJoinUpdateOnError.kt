/*
 * Passes an error code and message to the auto-join callback as an error result, with a null
 * message sent as an empty string.
 */
package io.swit.base.database.model

class AutoJoinUpdateOnError(private val callBack: (ResultState<WorkspaceDefaultInviteListResult>) -> Unit) :
    Function2<Int, String?, Unit> {
    override fun invoke(code: Int, message: String?) {
        callBack.invoke(ResultState.onError(code, message ?: ""))
    }
}
