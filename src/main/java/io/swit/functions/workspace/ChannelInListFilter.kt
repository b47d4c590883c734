package io.swit.functions.workspace

import io.swit.base.database.model.BrowseChannel

/**
 * Matches channels contained in the given list.
 */
class ChannelInListFilter(private val channels: List<BrowseChannel>) : (BrowseChannel) -> Boolean {
    /**
     * This matches by equality with list elements and scans the list on every call.
     */
    override fun invoke(channel: BrowseChannel): Boolean = channels.contains(channel)
}
