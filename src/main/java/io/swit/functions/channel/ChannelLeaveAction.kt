package io.swit.functions.channel

import io.swit.base.database.model.Channel

/**
 * Launches task code 6 for this channel.
 */
private class ChannelLeaveAction(
    private val fragment: ChannelInfoFragment,
    private val channel: Channel,
) : () -> Unit {

    override fun invoke() {
        fragment.launchTask(channel.chID, 6)
    }
}
