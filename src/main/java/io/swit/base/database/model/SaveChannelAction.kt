/*
 * Stores a channel in the local database, first overwriting its chName with the repository's
 * getChannelName result.
 */
package io.swit.base.database.model

internal class SaveChannelAction(private val repo: ChannelRepo, private val channel: Channel) : suspend () -> Unit {

    override suspend fun invoke() {
        val dao = repo.switAppDataBase.channelDao()
        channel.chName = repo.getChannelName(channel)
        dao.insert(channel)
    }
}
