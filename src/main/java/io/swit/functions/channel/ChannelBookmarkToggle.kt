/*
 * Toggles the bookmark of the channel stored as the binding root's tag, using the workspace domain
 * of the view flow it receives.
 */
package io.swit.functions.channel

import io.swit.base.database.model.Channel
import io.swit.base.database.model.ViewFlowEntity

internal class ChannelBookmarkToggle(private val fragment: ChannelInfoFragment) : (ViewFlowEntity?) -> Unit {
    override fun invoke(it: ViewFlowEntity?) {
        it?.let { vf ->
            if (fragment.channelBinding?.root?.tag is Channel) {
                val channel = fragment.channelBinding?.root?.tag as Channel
                // Sends the inverse of the current favorite flag; a null view flow or a tag that
                // is not a Channel does nothing.
                fragment.channelViewModel.setChannelBookmark(vf.wsDomain, channel.chID, !channel.isFavorite, fragment.isChannelMode())
            }
        }
    }
}
