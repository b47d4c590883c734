/*
 * Reports success with Unit to the callback on every call, without reading the response.
 */
package io.swit.base.database.model

import retrofit2.Response

internal class ShareToDirectChannelHandler(
    private val callback: (result: ResultState<Any>) -> Unit
) {
    suspend operator fun invoke(response: Response<SwitBaseResult<Any>>) {
        callback.invoke(ResultState.OnSuccess(Unit))
    }
}
