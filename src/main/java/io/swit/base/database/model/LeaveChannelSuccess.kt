package io.swit.base.database.model

import I8.E_2

internal class LeaveChannelSuccess(private val callback: (ResultState<Channel>) -> Unit) : suspend (E_2<SwitBaseResult<Channel>>) -> Unit {

    /**
     * Handle the response got from channel leaving.
     */
    override suspend fun invoke(response: E_2<SwitBaseResult<Channel>>) {
        // When the response has no data, the callback is never called.
        response.a()?.data?.let { callback(ResultState.onSuccess(it)) }
    }
}
