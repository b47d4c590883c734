/*
 * Turns a leave-channel response into a success result carrying the returned channel.
 */
package io.swit.base.database.model

import retrofit2.Response

internal class LeaveChannelSuccess(private val callback: (ResultState<Channel>) -> Unit) : suspend (Response<SwitBaseResult<Channel>>) -> Unit {

    /**
     * Handle the response got from channel leaving.
     */
    override suspend fun invoke(response: Response<SwitBaseResult<Channel>>) {
        // If the body or its data is null, the callback is never called.
        response.body()?.data?.let { callback(ResultState.onSuccess(it)) }
    }
}
