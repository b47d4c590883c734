/*
 * Reports a successful invite as a ResultState success carrying Unit, without reading the response
 * at all.
 */
package io.swit.base.database.model

import retrofit2.Response

internal class InviteChannelSuccess(private val callback: (ResultState<Unit>) -> Unit) : suspend (Response<SwitBaseResult<Any>>) -> Unit {

    /**
     * Handle the response.
     */
    override suspend fun invoke(response: Response<SwitBaseResult<Any>>) { callback(ResultState.onSuccess(Unit)) }
}
