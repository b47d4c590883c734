/*
 * Wraps an error code and message as an error result for the callback, and a null message becomes
 * empty.
 */
package io.swit.base.database.model

internal class ToggleEnableCustomFieldErrorCallback(
    private val callBack: ((result: ResultState<Unit>) -> Unit)
): Function2<Int, String?, Unit> {
    override fun invoke(code: Int, message: String?) {
        callBack.invoke(ResultState.onError(code = code, message = message ?: ""))
    }
}
