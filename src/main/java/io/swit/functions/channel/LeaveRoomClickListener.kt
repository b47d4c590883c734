/*
 * Click handler for the leave-chat button; it ignores its dialog and view arguments and asks the
 * view model to leave the room by channel ID, with LeaveChannelCallback as the follow-up.
 */
package io.swit.functions.channel

import android.view.View
import app.ui.actions.AlertDialogBuilder
import io.swit.base.database.model.Channel

internal class LeaveRoomClickListener(
    private val fragment: ChannelSettingFragment,
    private val channel: Channel
) : (AlertDialogBuilder, View) -> Unit {
    override fun invoke(dialog: AlertDialogBuilder, view: View) {
        fragment.channelViewModel.leaveRoom(
            channel.chID,
            LeaveChannelCallback(fragment, channel)
        )
    }
}
