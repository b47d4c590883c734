/*
 * Success handler: unwraps the response body's single data channel and passes it to the callback
 * wrapped in ResultState.onSuccess.
 */
package io.swit.base.database.model

import retrofit2.Response

class ChannelRepoConvertToPrivateChannel4 (private val callback: (ResultState<Channel>) -> Unit) : suspend (Response<SwitBaseResult<Channel>>) -> Unit {
    override suspend fun invoke(response: Response<SwitBaseResult<Channel>>) {
        response.body()!!.run {
            callback(ResultState.onSuccess(this.data!!))
        }
    }
}
