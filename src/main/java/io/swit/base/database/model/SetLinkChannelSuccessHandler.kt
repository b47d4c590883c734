/*
 * Signals success to the callback with an empty string as payload, ignoring the response content.
 */
package io.swit.base.database.model

import retrofit2.Response

/**
 * Handler for setting link channel success.
 */
class SetLinkChannelSuccessHandler(
    private val callback: (ResultState<Any>) -> Unit
) : suspend (Response<SwitBaseResult<Any>>) -> Unit {

    override suspend fun invoke(it: Response<SwitBaseResult<Any>>) {
        callback(ResultState.onSuccess(""))
    }
}
