package io.swit.base.database.model

import retrofit2.Response

class ShareAssetsResultHandler(
    private val callback: (ResultState<Unit>) -> Unit
) : suspend (Response<SwitBaseResult<Any?>>) -> Unit {
    override suspend fun invoke(event: Response<SwitBaseResult<Any?>>) {
        // Success is reported only when data is non-null; otherwise the callback is never called.
        event.body()?.data?.let {
            callback.invoke(ResultState.onSuccess(Unit))
        }
    }
}
