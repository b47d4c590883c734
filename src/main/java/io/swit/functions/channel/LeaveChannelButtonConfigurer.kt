/*
 * Fills the direct-message leave dialog with a left cancel button and a right leave-chat button; a
 * click on the right button calls leaveRoom through LeaveRoomClickListener.
 */
package io.swit.functions.channel

import app.ui.actions.AlertDialogBuilder
import io.swit.R
import io.swit.base.database.model.Channel

internal class LeaveChannelButtonConfigurer(
    private val fragment: ChannelSettingFragment,
    private val channel: Channel
) : (AlertDialogBuilder.MultiButtonBuilder) -> Unit {
    override fun invoke(builder: AlertDialogBuilder.MultiButtonBuilder) {
        builder.leftButton(R.string.cancel, 0)
        builder.rightButton(R.string.label_leave_chat, 2,
            LeaveRoomClickListener(fragment, channel)
        )
    }
}
