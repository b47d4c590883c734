package io.swit.functions.workspace

import io.swit.base.database.model.BrowseChannel

/**
 * Matches channels whose ID is not in the given list.
 */
class ChannelNotInListFilter(private val channelIds: List<String>) : (BrowseChannel) -> Boolean {
    /**
     * This compares chID only and scans the id list on every call.
     */
    override fun invoke(channel: BrowseChannel): Boolean = !channelIds.contains(channel.chID)
}
