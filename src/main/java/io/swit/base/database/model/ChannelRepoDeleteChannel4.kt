package io.swit.base.database.model

import I8.E_2

/**
 * Forwards the deleted channel from the response; a null body or data throws.
 */
class ChannelRepoDeleteChannel4 (
    private val callback: (ResultState<Channel>) -> Unit
) : suspend (E_2<SwitBaseResult<Channel>>) -> Unit {
    override suspend fun invoke(response: E_2<SwitBaseResult<Channel>>) {
        response.a()!!.run {
            callback(ResultState.onSuccess(this.data!!))
        }
    }
}
