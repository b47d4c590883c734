/*
 * Builds a leave-confirmation dialog whose Leave button asks the channel view model to leave the
 * room by channel ID.
 */
package io.swit.functions.channel

import app.ui.actions.AlertDialogBuilder
import io.swit.R
import io.swit.base.database.model.Channel

internal class LeaveChannelButtons(
    private val fragment: ChannelInfoFragment,
    private val channel: Channel,
) : (AlertDialogBuilder.MultiButtonBuilder) -> Unit {

    override fun invoke(
        builder: AlertDialogBuilder.MultiButtonBuilder,
    ) {
        builder.run {
            addMessage(R.string.are_you_sure_you_want_to_leave)
            addButton(R.string.leave, onClick = { _ ->
                fragment.channelViewModel.leaveRoom(channel.chID) {
                    // Runs as leaveRoom's callback and launches the fragment's leave task for this
                    // channel ID.
                    ChannelLeaveAction(fragment, channel)()
                }
            })
        }
    }
}
