/*
 * Stores fetched channel info, carrying over the stored lastReadMsgSeq, or an empty string when no
 * row exists.
 */
package io.swit.base.database.model

suspend fun ChannelRepo.saveChannelInfo(chID: String, channel: Channel) {
    val channelDao = switAppDataBase.channelDao()
    val oldChannel = channelDao.getChannel(chID)
    channel.apply {
        chName = getChannelName(channel)
        lastReadMsgSeq = oldChannel?.lastReadMsgSeq ?: ""
    }
    channelDao.insert(channel)
}
