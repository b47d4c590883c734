/*
 * Reports a share error code to the callback; a null message becomes an empty string.
 */
package io.swit.base.database.model

class ShareAssetsOnError(
    private val callback: (ResultState<Unit>) -> Unit
) : (Int, String?) -> Unit {
    override fun invoke(code: Int, message: String?) {
        callback.invoke(ResultState.onError(code, message ?: ""))
    }
}
