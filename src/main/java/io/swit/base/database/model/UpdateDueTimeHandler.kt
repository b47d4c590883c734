package io.swit.base.database.model

import I8.E_2

internal class UpdateDueTimeHandler(
    private val callback: ((result: ResultState<Unit>) -> Unit)
) {
    /**
     * Success carries only Unit; the response body is not read.
     */
    suspend operator fun invoke(response: E_2<SwitBaseResult>) {
        callback.invoke(ResultState.onSuccess(Unit))
    }
}
