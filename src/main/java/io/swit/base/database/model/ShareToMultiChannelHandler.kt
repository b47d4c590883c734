/*
 * Reports success to the callback with an empty string as its payload, without reading the
 * response.
 */
package io.swit.base.database.model

import retrofit2.Response

internal class ShareToMultiChannelHandler(
    private val callback: (result: ResultState<Any>) -> Unit
) {
    suspend operator fun invoke(response: Response<SwitBaseResult<Any>>) {
        callback.invoke(ResultState.onSuccess(""))
    }
}
