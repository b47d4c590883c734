package io.swit.base.database.model

import I8.E_2

internal class ShareToDirectChannelHandler(
    private val callback: (result: ResultState<Any>) -> Unit
) {
    /**
     * The response body is ignored; success carries only Unit.
     */
    suspend operator fun invoke(response: E_2<SwitBaseResult>) {
        callback.invoke(ResultState.OnSuccess(Unit))
    }
}
