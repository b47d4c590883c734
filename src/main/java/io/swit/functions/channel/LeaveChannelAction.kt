/*
 * Asks the view model to leave the channel by workspace domain and channel ID, passing
 * RefreshChannelAfterLeave to handle the ResultState that comes back.
 */
package io.swit.functions.channel

import io.swit.base.database.model.Channel
import io.swit.base.database.model.Workspace

internal class LeaveChannelAction(
    private val fragment: ChannelSettingFragment,
    private val workspace: Workspace,
    private val channel: Channel
) : () -> Unit {
    override fun invoke() {
        fragment.channelViewModel.leaveChannel(
            workspace.wsDomain,
            channel.chID,
            RefreshChannelAfterLeave(fragment, channel)
        )
    }
}
