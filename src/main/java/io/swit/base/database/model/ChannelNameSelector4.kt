/*
 * Maps a channel list item to its name, the same as the other numbered name selectors.
 */
package io.swit.base.database.model

object ChannelNameSelector4: (ChannelListItem) -> String {
    override fun invoke(item: ChannelListItem): String = item.name
}
