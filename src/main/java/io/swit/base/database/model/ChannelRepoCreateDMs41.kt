/*
 * Prepares every channel in the list and writes them all through one
 * channelDao().insertWithSubList call.
 */
package io.swit.base.database.model

import kotlinx.coroutines.CoroutineScope

class ChannelRepoCreateDMs41 (private val repo: ChannelRepo, private val result: ArrayList<Channel>): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // map edits and returns the same Channel objects, so the list already given to the
        // callback also ends up with blank names.
        repo.switAppDataBase.channelDao().insertWithSubList(*result.map {
            // The channels are stored with empty names
            it.chName = ""
            return@map it
        }.toTypedArray())
    }
}
