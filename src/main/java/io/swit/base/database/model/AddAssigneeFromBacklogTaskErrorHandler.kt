/*
 * Wraps an error code and message as an error result for the callback, turning a null message into
 * an empty one.
 */
package io.swit.base.database.model

class AddAssigneeFromBacklogTaskErrorHandler(private val callback: Function1<ResultState<Any?>, Unit>) : Function2<Int, String?, Unit> {
    override fun invoke(code: Int, message: String?) {
        this.callback.invoke(ResultState.onError<Any?>(code, message ?: ""))
    }
}
