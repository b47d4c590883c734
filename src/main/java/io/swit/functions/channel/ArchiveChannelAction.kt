/*
 * Toggles a channel's archived state: the flag sent is the opposite of channel.isArch, and the
 * result code goes to ChannelSettingResultHandler inside the view model's
 * ArchiveChannelResultHandler wrapper.
 */
package io.swit.functions.channel

import io.swit.base.database.model.Channel
import io.swit.base.database.model.Workspace

class ArchiveChannelAction(
    private val fragment: ChannelSettingFragment,
    private val workspace: Workspace,
    private val channel: Channel
) : () -> Unit {
    override fun invoke() {
        fragment.channelViewModel.archiveChannel(
            workspace.wsDomain,
            channel.chID,
            if (channel.isArch) {
                "N"
            } else {
                "Y"
            }
        ,
            io.swit.viewmodels.ArchiveChannelResultHandler(ChannelSettingResultHandler(fragment))
        )
    }
}
