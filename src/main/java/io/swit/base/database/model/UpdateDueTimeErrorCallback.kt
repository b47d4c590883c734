/*
 * Passes an error code and message to the callback as an error result, and null messages become
 * empty.
 */
package io.swit.base.database.model

internal class UpdateDueTimeErrorCallback(
    private val callback: ((result: ResultState<Unit>) -> Unit)
): Function2<Int, String?, Unit> {
    override fun invoke(code: Int, message: String?) {
        callback.invoke(ResultState.onError(code = code, message = message ?: ""))
    }
}
