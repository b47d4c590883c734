package io.swit.functions.channel

import io.swit.base.database.model.Channel
import io.swit.base.database.model.ResultState

/**
 * Result of inviting users into the channel's room: once the invite succeeds the channel info,
 * and with it the member list, is loaded again; a failed invite leaves the list as it is.
 */
internal class UserActionListUpdater(
    private val fragment: ChannelInfoFragment,
    private val channel: Channel
) : (ResultState<Unit>) -> Unit {
    override fun invoke(result: ResultState<Unit>) {
        if (result is ResultState.OnSuccess && fragment.isAdded) fragment.refresh()
    }
}
