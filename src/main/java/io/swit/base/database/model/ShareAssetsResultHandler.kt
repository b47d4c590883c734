package io.swit.base.database.model

import I8.E_2

class ShareAssetsResultHandler(
    private val callback: (ResultState<Unit>) -> Unit
) : suspend (E_2<SwitBaseResult<Any?>>) -> Unit {
    override suspend fun invoke(event: E_2<SwitBaseResult<Any?>>) {
        // Success is reported only when data is non-null; otherwise the callback is never called.
        event.a()?.data?.let {
            callback.invoke(ResultState.onSuccess(Unit))
        }
    }
}
