package io.swit.base.database.model

/**
 * Turns an error code and an optional message into an error state for the task callback; a null
 * message is passed on as an empty string.
 */
internal class RemoteTaskByIdError(
    private val callBack: (ResultState<Task>) -> Unit
) : (Int, String?) -> Unit {

    override fun invoke(code: Int, message: String?) {
        callBack(ResultState.onError(code, message ?: ""))
    }
}
