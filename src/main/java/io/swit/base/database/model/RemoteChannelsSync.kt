/*
 * Prepares fetched channels for local storage, then syncs them and reports success; a null channel
 * list skips preparation but still syncs.
 */
package io.swit.base.database.model

class RemoteChannelsSync(
    private val result: ChannelResult,
    private val repo: ChannelRepo,
    private val wsID: String,
    private val callback: (ResultState<Boolean>) -> Unit,
) : suspend () -> Unit {
    override suspend fun invoke() {
        result.channels?.forEach {
            // Channels of type "me" take their name from the repo, not the response.
            if (it.chType == "me") {
                it.chName = repo.getMyChannelName(it)
            }
            // Channels already stored locally keep their stored detail fields, copied onto the
            // fetched object before the sync.
            repo.switAppDataBase.channelDao().getChannel(it.chID)?.let { channel ->
                it.run {
                    chDesc = channel.chDesc
                    role = channel.role
                    mgrUserId = channel.mgrUserId
                    members = channel.members
                    membersCount = channel.membersCount
                    isHidePrevChat = channel.isHidePrevChat
                    guestCount = channel.guestCount
                }
            }
        }
        repo.syncChannelAndInsert(result, wsID)
        callback(ResultState.onSuccess(true))
    }
}
