/*
 * Decides how leaving is confirmed from the settings fragment. For a channel, a manager with more
 * than one member gets a dialog built with CancelButtonsBuilder, which is never given the leave
 * action. A private channel gets a dialog whose leave button runs LeaveChannelAction. Any other
 * channel leaves at once. A non-channel conversation gets a dialog configured by
 * LeaveChannelButtonConfigurer.
 */
package io.swit.functions.channel

import app.ui.actions.AlertDialogBuilder
import io.swit.R
import io.swit.base.database.model.Channel
import io.swit.base.database.model.Workspace

internal class ChannelLeaveDialogAction(
    private val fragment: ChannelSettingFragment,
    private val workspace: Workspace,
    private val channel: Channel
) : () -> Unit {
    override fun invoke() {
        if (fragment.isChannel) {
            val action = LeaveChannelAction(fragment, workspace, channel)
            val members = channel.members

            // Null members count as zero, so a manager is stopped here only when at least two
            // members exist; a manager in a one-member private channel falls through to the next
            // branch.
            if (channel.isManager && (members?.size
                    ?: 0) > 1
            ) {
                val dialog = AlertDialogBuilder(fragment.requireContext())
                dialog.setTitle(R.string.label_exit_room)
                dialog.setMessage(R.string.label_dlg_manage_channel_leave_message)
                dialog.multiButton(CancelButtonsBuilder)
                dialog.show()
                return
            } else if (channel.isPrivate == true) {
                val dialog = AlertDialogBuilder(fragment.requireContext())
                dialog.setTitle(R.string.label_exit_room)
                // One remaining member selects the last-manager message, and any other count
                // selects the ordinary leave message.
                dialog.setMessage(
                    if ((members?.size
                            ?: 0) == 1
                    ) R.string.label_dlg_last_manager_leave_channel_message_with_password else R.string.label_dlg_leave_channel_message_with_password
                )
                dialog.multiButton(LeavePrivateChannelButtons(action))
                dialog.show()
                return
            }

            // Reached when the user is not a manager, or is a manager with at most one member, and
            // isPrivate is false or null.
            action.invoke()
            return
        }

        // Reached only when isChannel is false; more than one member selects the group-message
        // text.
        val dialog = AlertDialogBuilder(fragment.requireContext())
        dialog.setTitle(R.string.label_leave_direct_messaging)
        dialog.setMessage(
            if ((channel.members?.size
                    ?: 0) > 1
            ) R.string.label_dlg_leave_group_direct_message_message else R.string.label_dlg_leave_direct_message_message
        )
        dialog.multiButton(LeaveChannelButtonConfigurer(fragment, channel))
        dialog.show()
    }
}
