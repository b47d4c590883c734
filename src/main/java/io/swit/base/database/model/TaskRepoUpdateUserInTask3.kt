/*
 * Success handler that ignores the response and reports onSuccess(Unit) to the callback.
 */
package io.swit.base.database.model

import retrofit2.Response

internal suspend fun Response<SwitBaseResult<Any>>.onUpdateUserInTaskSuccess(
    callback: (ResultState<Unit>) -> Unit
) {
    callback.invoke(ResultState.onSuccess(Unit))
}
