package io.swit.base.database.model

import I8.E_2

/**
 * Success handler for the template update; the response body is not read.
 */
internal suspend fun E_2<SwitBaseResult<UpdateTaskTemplateResponse>>.onUpdateTemplateSuccess(
    callback: (ResultState<Unit>) -> Unit
) {
    // Reports plain success with Unit, whatever the response contains.
    callback.invoke(ResultState.OnSuccess(Unit))
}
