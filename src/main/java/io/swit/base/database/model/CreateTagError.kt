/*
 * Wraps an error code and message in ResultState.onError for a TaskTag callback, turning a null
 * message into an empty one.
 */
package io.swit.base.database.model

class CreateTagError(private val callBack: (ResultState<TaskTag>) -> Unit) :
    (Int, String?) -> Unit {
    override fun invoke(code: Int, message: String?) {
        callBack(ResultState.onError(code, message ?: ""))
    }
}
