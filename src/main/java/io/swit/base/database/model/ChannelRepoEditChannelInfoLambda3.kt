package io.swit.base.database.model

import I8.E

internal class ChannelRepoEditChannelInfoLambda3(private val callback: (ResultState<Any>) -> Unit) :
    suspend (E<SwitBaseResult<Channel>>) -> Unit {
    override suspend fun invoke(p1: E<SwitBaseResult<Channel>>) {
        // The response body is ignored; success always reports Unit.
        callback(ResultState.OnSuccess(Unit))
    }

}
