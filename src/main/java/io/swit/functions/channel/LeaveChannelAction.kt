package io.swit.functions.channel

import io.swit.base.database.model.Channel
import io.swit.base.database.model.Workspace

private class LeaveChannelAction(
    private val fragment: ChannelSettingFragment,
    private val workspace: Workspace,
    private val channel: Channel
) : () -> Unit {
    /**
     * Leaving needs the workspace domain as well as the channel id.
     */
    override fun invoke() {
        fragment.getChannelViewModel().leaveChannel(
            workspace.wsDomain,
            channel.chID,
            RefreshChannelAfterLeave(fragment, channel)
        )
    }
}
