/*
 * Follow-up passed to leaveRoom; it calls launchWithMessage on the fragment with the channel ID.
 */
package io.swit.functions.channel

import io.swit.base.database.model.Channel

internal class LeaveChannelCallback(
    private val fragment: ChannelSettingFragment,
    private val channel: Channel
) : () -> Unit {
    override fun invoke() {
        fragment.launchWithMessage(channel.chID)
    }
}
