/*
 * Decides what happens when the leave or hide action is triggered from channel info, based on
 * whether the screen is in channel mode and on the channel's kind. Depending on the case it hides
 * a direct chat after a load, shows a notice only, asks for confirmation before leaving, leaves at
 * once, confirms hiding a group chat, or hides the room directly. Every leave goes through
 * leaveChannelCallback, which calls leaveChannel only when ChannelLeaveLoadCoroutine yields a
 * non-null result, and takes the workspace domain from that result.
 */
package io.swit.functions.channel

import app.ui.actions.AlertDialogBuilder
import app.utils.suspendAsyncWhenCreatedOnNullable
import io.swit.R
import io.swit.base.database.model.Channel

internal class ChannelInfoActionHandler(
    private val fragment: ChannelInfoFragment,
    private val channel: Channel
) : () -> Unit {

    override fun invoke() {
        // Kept local so it can be passed as a function reference to MultiButtonWithAction and also
        // called directly from the fallback branch.
        fun leaveChannelCallback() {
            // A null load result silently skips the leave request.
            fragment.suspendAsyncWhenCreatedOnNullable({ fragment.ChannelLeaveLoadCoroutine() }, { ret ->
                ret?.let {
                    fragment.channelViewModel.leaveChannel(ret.wsDomain, channel.chID, LeaveResultHandler(fragment, channel))
                }
            })
        }

        when {
            fragment.isChannelMode() -> {
                when {
                    channel.isDirect -> {
                        fragment.suspendAsyncWhenCreatedOnNullable({ fragment.ChannelInfoLoadCoroutine() }, HideChannelCallback(fragment, channel))
                    }
                    // Elvis binds tighter than the comparison, so a null member list counts as 0.
                    // A manager with 3 members gets the notice, while a manager alone falls
                    // through to the private or direct-leave branches.
                    channel.isManager && channel.members?.size ?: 0 > 1 -> {
                        // Manager with other members still in the channel: notice only, no leave
                        AlertDialogBuilder(fragment.requireContext()).apply {
                            setTitle(R.string.channel_leave)
                            setMessage(R.string.msg_change_manager)
                            multiButton(MultiButtonDefaults)
                            show()
                        }
                    }
                    channel.isPrivate -> {
                        AlertDialogBuilder(fragment.requireContext()).apply {
                            setTitle(R.string.channel_leave)
                            // One remaining member shows the delete wording, and more than one
                            // shows the leave wording; leaving only happens through the dialog
                            // button.
                            setMessage(
                                if ((channel.members?.size ?: 0) == 1)
                                    R.string.msg_delete_private_channel
                                else
                                    R.string.msg_leave_private_channel
                            )
                            multiButton(MultiButtonWithAction(::leaveChannelCallback))
                            show()
                        }
                    }
                    else -> leaveChannelCallback()
                }
            }
            // Outside channel mode, group messages are confirmed before hiding, while every other
            // chat type is hidden without a dialog.
            channel.chType == "group message" -> {
                AlertDialogBuilder(fragment.requireContext()).apply {
                    setTitle(R.string.talk_hide)
                    setMessage(
                        if ((channel.members?.size ?: 0) > 1) R.string.desc_hide_group_chat
                        else R.string.desc_hide_chat
                    )
                    multiButton(LeaveChannelButtons(fragment, channel))
                    show()
                }
            }
            else -> fragment.channelViewModel.hideRoom(channel.chID, ChannelLeaveAction(fragment, channel))
        }
    }
}
