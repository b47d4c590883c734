/*
 * Turns a failure code and optional message into an error result, with a null message becoming
 * empty.
 */
package io.swit.base.database.model

public class RequestTasksForSubtaskErrorHandler(private val callback: (ResultState<MakeSubtaskResponse>) -> Unit) : (Int, String?) -> Unit {
    override fun invoke(p1: Int, p2: String?) {
        callback(ResultState.onError(p1, p2 ?: ""))
    }
}
