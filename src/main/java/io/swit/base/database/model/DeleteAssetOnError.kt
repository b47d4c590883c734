/*
 * Passes an error code and message to the callback as an error state, with a null message turned
 * into an empty string.
 */
package io.swit.base.database.model

internal class DeleteAssetOnError(
    private val callBack: (ResultState<Any?>) -> Unit
) : (Int, String?) -> Unit {
    override fun invoke(code: Int, message: String?) {
        callBack.invoke(ResultState.onError(code, message ?: ""))
    }
}
