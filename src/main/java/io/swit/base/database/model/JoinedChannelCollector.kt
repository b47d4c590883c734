package io.swit.base.database.model

import I8.E_2

class JoinedChannelCollector(private val callBack: (ResultState<Any>) -> Unit) :
    suspend (E_2<SwitBaseResult<Channel?>>) -> Unit {
    override suspend fun invoke(response: E_2<SwitBaseResult<Channel?>>) {
        // Only a non-null data payload reaches the callback; a null response or null data is
        // dropped without any callback.
        response.a()?.data?.let {
            callBack(ResultState.onSuccess(it))
        }
    }
}
