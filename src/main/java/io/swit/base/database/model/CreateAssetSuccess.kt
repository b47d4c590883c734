/*
 * Converts an asset-creation response into a ResultState for callBack: success with the body's
 * data, otherwise an error with code 0 and fileName.
 */
package io.swit.base.database.model

import retrofit2.Response

private class CreateAssetSuccess(
    private val callBack: (ResultState<Asset>) -> Unit,
    private val fileName: String,
) {
    suspend fun handle(res: Response<SwitBaseResult<Asset>>) {
        val model = res.body()?.data
        if (model != null) {
            callBack(ResultState.onSuccess(model))
        } else {
            callBack(ResultState.onError(0, fileName))
        }
    }
}
