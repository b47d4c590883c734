/*
 * Reports success with a bare Any object for every response it receives; the response itself is
 * ignored.
 */
package io.swit.base.database.model

import retrofit2.Response

class CreatePasswordSuccessHandler(
    private val callback: (ResultState<Any>) -> Unit
) : suspend (Response<SwitBaseResult<Any>>) -> Unit {
    override suspend fun invoke(response: Response<SwitBaseResult<Any>>) {
        callback.invoke(ResultState.onSuccess(Any()))
    }
}
