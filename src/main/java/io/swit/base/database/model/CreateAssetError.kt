/*
 * Reports an error to callBack with the server's code but fileName in place of the message, which
 * is discarded.
 */
package io.swit.base.database.model

@Suppress("UNUSED_PARAMETER")
private class CreateAssetError(
    private val callBack: (ResultState<Asset>) -> Unit,
    private val fileName: String,
) : (Int, String) -> Unit {
    override fun invoke(code: Int, message: String) {
        callBack(ResultState.onError(code, fileName))
    }
}
