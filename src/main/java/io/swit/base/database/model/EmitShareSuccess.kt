/*
 * Reports success to the callback with a Unit payload, without reading the response.
 */
package io.swit.base.database.model

import retrofit2.Response

public suspend fun emitShareSuccess(
        emitter: Response<SwitBaseResult<Any>>,
        callback: (ResultState<Any>) -> Unit,
) {
    callback(ResultState.OnSuccess(Unit))
}
