package io.swit.base.database.model

import I8.E_2

/**
 * Success handler for the free-tier update; the response body is not read.
 */
internal suspend fun E_2<SwitBaseResult>.onUpdateUserInTaskForFreeSuccess(
    callback: (ResultState<Unit>) -> Unit
) {
    // Always reports Unit success when this handler runs.
    callback.invoke(ResultState.onSuccess(Unit))
}
