package io.swit.base.database.model

import D7.j
import I8.E_2
import kotlinx.coroutines.S_2
import kotlinx.coroutines.launch

/**
 * Saves all returned channels in the background and reports the full list.
 */
class ChannelRepoCreateDMs4 (
    private val callback: (ResultState<List<Channel>>) -> Unit, private val repo: ChannelRepo
) : suspend (E_2<SwitBaseResult<Channel>>) -> Unit {
    override suspend fun invoke(response: E_2<SwitBaseResult<Channel>>) {
        response.a()!!.run {
            j.a(S_2.b()).launch {
                ChannelRepoCreateDMs41(repo, this@run.datas).invoke(this)
            }
            // Sent at once, not after the insert; an empty list is reported as success.
            callback(ResultState.onSuccess(this.datas))
        }
    }
}
