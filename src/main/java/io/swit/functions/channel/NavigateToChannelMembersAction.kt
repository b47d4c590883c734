package io.swit.functions.channel

import io.swit.R
import androidx.core.os.bundleOf
import app.dialog.ViewFlow

/**
 * The pinned-messages row: the channel info host opened at PinListFragment, which takes the
 * channel/chat mode and the view flow type (the room comes from that view flow).
 */
internal class NavigateToChannelMembersAction(
    private val fragment: ChannelInfoFragment
) : () -> Unit {
    override fun invoke() {
        ViewFlow.startChannelInfo(
            bundleOf(
                "start_destination" to R.id.channelPinList,
                "is_channel" to fragment.isChannelMode(),
                "viewFlowType" to fragment.viewFlowType
            )
        )
    }
}
