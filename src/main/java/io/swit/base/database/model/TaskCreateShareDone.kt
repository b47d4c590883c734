/*
 * Passes the response body's data to the callback as success.
 */
package io.swit.base.database.model

import retrofit2.Response

suspend fun taskCreateShareDone(
    item: Response<SwitBaseResult<TaskCreateShareResponse>>,
    callback: (ResultState<Any>) -> Unit
) {
    // If the body or its data is null, the callback is never invoked.
    item.body()?.data?.let {
        callback(ResultState.onSuccess(it))
    }
}
