package io.swit.base.database.model

import network.ResultScope

private class CreateAssetSuccess(
    private val callBack: (ResultState<Asset>) -> Unit,
    private val fileName: String,
) {
    suspend fun handle(res: ResultScope<SwitBaseResult<Asset>>) {
        val model = res.value()?.data
        if (model != null) {
            callBack(ResultState.onSuccess(model))
        } else {
            callBack(ResultState.onError(message = fileName))
        }
    }
}
