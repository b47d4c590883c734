/*
 * Passes a status deletion's error code and message to the callback, with an empty string for a
 * null message.
 */
package io.swit.base.database.model

private class StatusDeleteErrorForwarder(private val callback: Function1<ResultState<Unit>, Unit>) : Function2<Int, String?, Unit> {
    override fun invoke(code: Int, message: String?) {
        callback.invoke(ResultState.onError(code, message ?: ""))
    }
}
