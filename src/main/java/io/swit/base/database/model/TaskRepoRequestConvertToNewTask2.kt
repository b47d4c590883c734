/*
 * Error handler that passes the code and message to the callback as an error state, turning a null
 * message into an empty string.
 */
package io.swit.base.database.model

class TaskRepoRequestConvertToNewTask2(private val callback: (ResultState<com.google.gson.JsonObject>) -> Unit): (Int, String?) -> Unit{
    override fun invoke(code: Int, message: String?) {
        callback(ResultState.onError(code, message?:""))
    }
}
