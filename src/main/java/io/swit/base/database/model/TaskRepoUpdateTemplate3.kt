/*
 * Success handler for the template update that does not read the response and only reports
 * OnSuccess(Unit).
 */
package io.swit.base.database.model

import retrofit2.Response

internal suspend fun Response<SwitBaseResult<UpdateTaskTemplateResponse>>.onUpdateTemplateSuccess(
    callback: (ResultState<Unit>) -> Unit
) {
    callback.invoke(ResultState.OnSuccess(Unit))
}
