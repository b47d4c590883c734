/*
 * Signals success with Unit to the callback whenever a channel response arrives; the response
 * itself is never read.
 */
package io.swit.base.database.model

import retrofit2.Response

internal class ChannelRepoEditChannelInfoLambda3(private val callback: (ResultState<Any>) -> Unit) :
    suspend (Response<SwitBaseResult<Channel>>) -> Unit {
    override suspend fun invoke(p1: Response<SwitBaseResult<Channel>>) {
        callback(ResultState.OnSuccess(Unit))
    }

}
