package io.swit.base.database.model

import D7.j
import I8.E_2
import kotlinx.coroutines.S_2
import kotlinx.coroutines.launch

/**
 * Takes the first channel from the response, saves it in the background and reports it.
 */
class ChannelRepoCreateDM4 (
    private val callback: (ResultState<Channel>) -> Unit, private val repo: ChannelRepo
) : suspend (E_2<SwitBaseResult<Channel>>) -> Unit {
    override suspend fun invoke(response: E_2<SwitBaseResult<Channel>>) {
        response.a()!!.run {
            // Throws if the response holds no channels.
            val channel = this.datas[0]
            j.a(S_2.b()).launch {
                ChannelRepoCreateDM41(channel, repo).invoke(this)
            }
            // Called without waiting for the insert, so the callback may run before the row
            // exists.
            callback(ResultState.onSuccess(channel))
        }
    }
}
