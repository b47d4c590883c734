/*
 * Returns a handler that reports success only when the response body has data; otherwise the
 * callback is never called.
 */
package io.swit.base.database.model

import retrofit2.Response

fun addMyTaskSuccess(callback: Function1<ResultState<Any?>, Unit>): suspend (Response<SwitBaseResult<Task>>) -> Unit {
    return { response ->
        val data = response.body()
        if (data?.datas != null) {
            callback(ResultState.onSuccess(""))
        }
    }
}
