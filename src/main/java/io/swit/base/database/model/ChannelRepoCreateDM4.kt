/*
 * Success handler for creating a DM: takes the first channel in the body's datas list, stores it
 * on an IO coroutine and reports it as success.
 */
package io.swit.base.database.model
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import retrofit2.Response
import kotlinx.coroutines.launch

class ChannelRepoCreateDM4 (
    private val callback: (ResultState<Channel>) -> Unit, private val repo: ChannelRepo
) : suspend (Response<SwitBaseResult<Channel>>) -> Unit {
    override suspend fun invoke(response: Response<SwitBaseResult<Channel>>) {
        response.body()!!.run {
            val channel = this.datas[0]
            // The insert runs in a new scope and is not awaited, so the callback below can fire
            // before the channel is stored.
            CoroutineScope(Dispatchers.IO).launch {
                ChannelRepoCreateDM41(channel, repo).invoke(this)
            }
            callback(ResultState.onSuccess(channel))
        }
    }
}
