/*
 * Turns a channel API response into a success callback; a missing body or null data triggers no
 * callback.
 */
package io.swit.base.database.model

import retrofit2.Response

class JoinedChannelCollector(private val callBack: (ResultState<Any>) -> Unit) :
    suspend (Response<SwitBaseResult<Channel?>>) -> Unit {
    override suspend fun invoke(response: Response<SwitBaseResult<Channel?>>) {
        response.body()?.data?.let {
            callBack(ResultState.onSuccess(it))
        }
    }
}
