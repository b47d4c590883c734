/*
 * Syncs a fetched channel result into the Room database in one transaction through
 * RemoteChannelsSync.
 */
package io.swit.base.database.model
import retrofit2.Response

import androidx.room.withTransaction

import kotlinx.coroutines.Job

internal class RemoteDataCollector(
    private val job: Job?,
    private val repo: ChannelRepo,
    private val wsID: String,
    private val callback: (ResultState<Boolean>) -> Unit,) : suspend (Response<SwitBaseResult<ChannelResult>>) -> Unit {

    override suspend fun invoke(response: Response<SwitBaseResult<ChannelResult>>) {
        // A null job is treated as not cancelled.
        if (job?.isCancelled == true) return
        // A missing body or data returns without calling the callback.
        val remoteData = response.body()?.data ?: return
        // Wrapped so all the sync's writes commit or roll back together.
        repo.switAppDataBase.withTransaction {
            RemoteChannelsSync(remoteData, repo, wsID, callback).invoke()
        }
    }
}
