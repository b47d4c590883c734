package io.swit.functions.selectuser

import io.swit.base.database.model.Channel
import io.swit.base.database.model.ViewFlowEntity

/** Invites members to the channel of the view flow. */
internal class InviteChannelAction(
    private val fragment: InviteMemberFragment,
    private val callback: (String) -> Unit,
) : (ViewFlowEntity, Channel) -> Unit {
    /**
     * Invites the fragment's picked users to the view flow's channel; the channel name reaches
     * the callback only on success.
     */
    override fun invoke(viewFlow: ViewFlowEntity, channel: Channel) {
        fragment.channelViewModel.inviteChannel(
            wsDomain = viewFlow.wsDomain,
            chID = viewFlow.chID,
            list = fragment.selectedUserIds,
            callback = ChannelNameCallback(callback, channel),
        )
    }
}
