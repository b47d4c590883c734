package io.swit.base.database.model

import I8.E_2

/**
 * Success handler for the user update; the response is not inspected.
 */
internal suspend fun E_2<SwitBaseResult>.onUpdateUserInTaskSuccess(
    callback: (ResultState<Unit>) -> Unit
) {
    // Always reports Unit success when this handler runs.
    callback.invoke(ResultState.onSuccess(Unit))
}
