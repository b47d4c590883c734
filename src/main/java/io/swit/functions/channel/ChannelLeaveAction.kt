package io.swit.functions.channel

import io.swit.base.database.model.Channel

/**
 * Runs the leave task for this channel with both defaults (messages deleted, view flow reset).
 */
internal class ChannelLeaveAction(
    private val fragment: ChannelInfoFragment,
    private val channel: Channel,
) : () -> Unit {

    override fun invoke() {
        fragment.launchTask(channel.chID)
    }
}
