/*
 * Reports success to the callback with Unit without reading the response body or status.
 */
package io.swit.base.database.model

import retrofit2.Response

internal suspend fun Response<SwitBaseResult<Any>>.transferManagershipSuccess(callback: (ResultState<Unit>) -> Unit) {
    callback.invoke(ResultState.onSuccess(Unit))
}
