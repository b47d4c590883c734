package io.swit.functions.selectuser

import io.swit.base.database.model.Channel
import io.swit.base.database.model.ViewFlowEntity

/** Runs the DM invite for the channel of the view flow. */
internal class InviteValviDexAction(
    private val fragment: InviteMemberFragment,
    private val callback: (String) -> Unit,
) : (ViewFlowEntity, Channel) -> Unit {
    /**
     * Unlike the channel invite, no workspace domain is passed; only the channel ID and user IDs
     * are sent.
     */
    override fun invoke(viewFlow: ViewFlowEntity, channel: Channel) {
        fragment.channelViewModel.inviteValviDex(
            chID = viewFlow.chID,
            list = fragment.selectedUserIds,
            callback = ChannelNameFallbackCallback(callback, channel),
        )
    }
}
