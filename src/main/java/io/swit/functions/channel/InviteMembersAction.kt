package io.swit.functions.channel

import androidx.core.os.bundleOf
import app.dialog.ViewFlow
import io.swit.base.database.model.Channel

/**
 * The invite row: opens the member picker in its channel-invite mode ("directInviteChannel"),
 * leaving out the channel's current members, through the fragment's invite launcher.
 */
internal class InviteMembersAction(
    private val fragment: ChannelInfoFragment,
    private val channel: Channel
) : () -> Unit {
    override fun invoke() {
        ViewFlow.startMemberInvite(fragment.inviteLauncher, bundleOf(
            "callFrom" to "directInviteChannel",
            "except_users" to ArrayList(channel.members),
            "viewFlowType" to fragment.viewFlowType))
    }
}
