/*
 * Hides the conversation through the channel view model, choosing by fragment.isChannel. Channels
 * go through hideChannel with the workspace domain; otherwise hideRoom is called with only the id.
 */
package io.swit.functions.channel

import io.swit.base.database.model.Channel
import io.swit.base.database.model.Workspace

class HideChannelAction(
    private val fragment: ChannelSettingFragment,
    private val workspace: Workspace,
    private val channel: Channel
) : () -> Unit {
    override fun invoke() {
        if (fragment.isChannel) {
            fragment.channelViewModel.hideChannel(
                workspace.wsDomain,
                channel.chID,
                HideChannelSuccessAction(
                    fragment,
                    channel
                )
            )
        } else {
            // Rooms need no workspace domain here, and the callback still ends in
            // launchWithMessage with the channel id.
            fragment.channelViewModel.hideRoom(
                channel.chID,
                HideRoomSuccessAction(
                    fragment,
                    channel
                )
            )
        }
    }
}
