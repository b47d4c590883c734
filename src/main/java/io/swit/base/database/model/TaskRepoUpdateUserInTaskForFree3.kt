/*
 * Success handler that reports onSuccess(Unit) without reading the response.
 */
package io.swit.base.database.model

import retrofit2.Response

internal suspend fun Response<SwitBaseResult<Any>>.onUpdateUserInTaskForFreeSuccess(
    callback: (ResultState<Unit>) -> Unit
) {
    callback.invoke(ResultState.onSuccess(Unit))
}
