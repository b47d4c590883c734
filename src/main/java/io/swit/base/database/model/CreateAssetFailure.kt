/*
 * Maps any thrown failure to an error result with code 0 and fileName, dropping the Throwable.
 */
package io.swit.base.database.model

private class CreateAssetFailure(
    private val callBack: (ResultState<Asset>) -> Unit,
    private val fileName: String,
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        callBack(ResultState.onError(0, fileName))
    }
}
