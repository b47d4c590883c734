/*
 * Function object that returns a channel's chID, for use as a map transform.
 */
package io.swit.functions.channel.options

import io.swit.base.database.model.Channel

object ChannelIdMapper : Function1<Channel, String> {
    override fun invoke(it: Channel) = it.chID
}
