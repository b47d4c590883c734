/*
 * Error-code handler that passes the code and message on as an error state; a null message becomes
 * empty.
 */
package io.swit.base.database.model

internal class ChatRepoMessageCreateShare3(
    private val callback: (ResultState<Any>) -> Unit,
) : (Int, String?) -> Unit {
    override fun invoke(errorCode: Int, errorMessage: String?) {
        callback(ResultState.onError(errorCode, errorMessage ?: ""))
    }
}
