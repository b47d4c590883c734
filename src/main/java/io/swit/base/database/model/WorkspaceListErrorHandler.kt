/*
 * Turns an error code and optional message into an error state for the callback, and passes a null
 * message on as an empty string.
 */
package io.swit.base.database.model

class WorkspaceListErrorHandler(
    private val callBack: (ResultState<WorkspaceResult>) -> Unit
) : (Int, String?) -> Unit{
    override fun invoke(code: Int, message: String?) {
        callBack(ResultState.onError(code, message ?: ""))
    }
}
