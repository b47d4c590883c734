/*
 * Reports success as a Unit ResultState on every invocation, without reading the response body or
 * its status code.
 */
package io.swit.base.database.model

import retrofit2.Response

/**
 * Handler for remove member success.
 */
class RemoveMemberSuccessHandler(
    private val callback: (ResultState<Unit>) -> Unit
) : suspend (Response<SwitBaseResult<Any>>) -> Unit {
    override suspend fun invoke(it: Response<SwitBaseResult<Any>>) {
        callback(ResultState.onSuccess(Unit))
    }
}
