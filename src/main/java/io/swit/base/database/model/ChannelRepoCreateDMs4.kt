/*
 * Success handler for creating several DMs: gives the whole datas list to ChannelRepoCreateDMs41
 * on an IO coroutine and reports that same list as success.
 */
package io.swit.base.database.model
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import retrofit2.Response
import kotlinx.coroutines.launch

class ChannelRepoCreateDMs4 (
    private val callback: (ResultState<List<Channel>>) -> Unit, private val repo: ChannelRepo
) : suspend (Response<SwitBaseResult<Channel>>) -> Unit {
    override suspend fun invoke(response: Response<SwitBaseResult<Channel>>) {
        response.body()!!.run {
            CoroutineScope(Dispatchers.IO).launch {
                // this@run names the response body, because inside launch a plain this is the
                // CoroutineScope.
                ChannelRepoCreateDMs41(repo, this@run.datas).invoke(this)
            }
            callback(ResultState.onSuccess(this.datas))
        }
    }
}
