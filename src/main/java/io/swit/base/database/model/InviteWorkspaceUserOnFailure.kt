/*
 * Passes any thrown error to the callback, wrapped as a failed ResultState.
 */
package io.swit.base.database.model

class InviteWorkspaceUserOnFailure(private val callBack: (ResultState<InviteResult>) -> Unit) :
    ((Throwable) -> Unit) {
    override fun invoke(t: Throwable) {
        callBack(ResultState.onFail(t))
    }

}
