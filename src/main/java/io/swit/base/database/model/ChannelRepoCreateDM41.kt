package io.swit.base.database.model

import kotlinx.coroutines.CoroutineScope

/**
 * Runs in a coroutine to persist the new DM channel locally.
 */
class ChannelRepoCreateDM41 (private val result: Channel, private val repo: ChannelRepo) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The channel is stored with an empty name
        result.chName = ""
        repo.switAppDataBase.channelDao()
            .insert(result)
    }
}
