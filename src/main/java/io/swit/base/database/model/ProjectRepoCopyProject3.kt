/*
 * Success handler that ignores the response's contents entirely and reports
 * ResultState.onSuccess(Unit) to the callback.
 */
package io.swit.base.database.model

import retrofit2.Response

internal class ProjectRepoCopyProject3(val callback: (ResultState<Unit>) -> Unit) : suspend (Response<SwitBaseResult<Any>>) -> Unit {
    override suspend fun invoke(ds: Response<SwitBaseResult<Any>>) {
        callback(ResultState.onSuccess(Unit))
    }

}
