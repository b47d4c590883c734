/*
 * Success handler for deleting a channel: unwraps the body's data channel and passes it to the
 * callback as success.
 */
package io.swit.base.database.model

import retrofit2.Response

class ChannelRepoDeleteChannel4 (
    private val callback: (ResultState<Channel>) -> Unit
) : suspend (Response<SwitBaseResult<Channel>>) -> Unit {
    override suspend fun invoke(response: Response<SwitBaseResult<Channel>>) {
        response.body()!!.run {
            callback(ResultState.onSuccess(this.data!!))
        }
    }
}
