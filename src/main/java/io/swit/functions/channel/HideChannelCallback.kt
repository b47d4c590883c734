/*
 * Hides the channel in the received view flow's workspace domain and ignores completion.
 */
package io.swit.functions.channel

import io.swit.base.database.model.Channel
import io.swit.base.database.model.ViewFlowEntity

internal class HideChannelCallback(
    private val fragment: ChannelInfoFragment,
    private val channel: Channel,
) : (ViewFlowEntity?) -> Unit {

    override fun invoke(entity: ViewFlowEntity?) {
        // A null view flow gives no domain, so the hide call is skipped.
        if (entity != null) {
            fragment.channelViewModel.hideChannel(entity.wsDomain, channel.chID, callback = NoOpAction)
        }
    }
}
