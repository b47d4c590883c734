/*
 * Passes an error code and message to a string-result callback, turning a null message into an
 * empty one.
 */
package io.swit.base.database.model

class AddColumnErrorHandler(private val callback: Function1<ResultState<String>, Unit>) : Function2<Int, String?, Unit> {
    override fun invoke(code: Int, message: String?) {
        this.callback.invoke(ResultState.onError(code, message ?: ""))
    }
}
