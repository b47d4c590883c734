package io.swit.base.database.model

import I8.E_2

/**
 * Unwraps the response body and forwards its single data item; a null body or null data throws.
 */
class ChannelRepoConvertToPrivateChannel4 (private val callback: (ResultState<Channel>) -> Unit) : suspend (E_2<SwitBaseResult<Channel>>) -> Unit {
    override suspend fun invoke(response: E_2<SwitBaseResult<Channel>>) {
        response.a()!!.run {
            callback(ResultState.onSuccess(this.data!!))
        }
    }
}
