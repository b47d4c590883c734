/*
 * Stores a fetched channel locally, inserting it when absent and updating it otherwise.
 */
package io.swit.base.database.model

suspend fun ChannelRepo.saveChannelFromContent(channel: Channel, chID: String) {
    val channelDao = switAppDataBase.channelDao()
    channel.chName = getChannelName(channel)
    val oriChannel = channelDao.getChannel(chID)
    if (oriChannel == null)
        channelDao.insert(channel)
    else {
        // ideaUnread is kept from the stored row, not taken from the fetched channel.
        channel.apply { ideaUnread = oriChannel.ideaUnread }
        channelDao.update(channel)
    }
}
