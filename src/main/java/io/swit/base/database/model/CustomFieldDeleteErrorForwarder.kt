/*
 * Passes an API error code and message to the callback as an error result, with an empty string in
 * place of a null message.
 */
package io.swit.base.database.model

private class CustomFieldDeleteErrorForwarder(private val callBack: Function1<ResultState<Unit>, Unit>) : Function2<Int, String?, Unit> {
    override fun invoke(code: Int, message: String?) {
        callBack.invoke(ResultState.onError(code, message ?: ""))
    }
}
