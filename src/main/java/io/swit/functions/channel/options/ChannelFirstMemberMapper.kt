/*
 * Returns a channel's first member, or an empty string for a null or empty member list.
 */
package io.swit.functions.channel.options

import io.swit.base.database.model.Channel

internal object ChannelFirstMemberMapper : (Channel) -> String {
    override fun invoke(channel: Channel): String {
        return channel.members?.firstOrNull() ?: ""
    }
}
