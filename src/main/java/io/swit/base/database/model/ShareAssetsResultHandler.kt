package io.swit.base.database.model

import retrofit2.Response

class ShareAssetsResultHandler(
    private val callback: (ResultState<Unit>) -> Unit
) : suspend (Response<SwitBaseResult<Any?>>) -> Unit {
    override suspend fun invoke(event: Response<SwitBaseResult<Any?>>) {
        // Success is reported whenever a body is present, even if its data is null; otherwise the callback is never called.
        event.body()?.let {
            callback.invoke(ResultState.onSuccess(Unit))
        }
    }
}
