/*
 * Callback for a possibly null view flow: a non-null flow makes the fragment show its confirm
 * dialog for that flow's workspace domain and the captured channel's ID, and null does nothing.
 */
package io.swit.functions.channel.chat

import io.swit.base.database.model.Channel
import io.swit.base.database.model.ViewFlowEntity

private class ChannelViewFlowHandler(
    private val fragment: ChatFragment,
    private val channel: Channel
) : (ViewFlowEntity?) -> Unit {
    override fun invoke(viewFlow: ViewFlowEntity?) {
        viewFlow?.let {
            fragment.showConfirmDialog(it.wsDomain, channel.chID, NoOpAction)
        }
    }
}
