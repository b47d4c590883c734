package io.swit.functions.selectuser

import io.swit.base.database.model.Channel

/** Callback for the DM invite that passes the channel name when the status code is null. */
internal class ChannelNameFallbackCallback(
    private val callback: (String) -> Unit,
    private val channel: Channel,
) : (Int?) -> Unit {
    /**
     * Same rule as the channel invite: only a null status code passes the channel name on.
     */
    override fun invoke(statusCode: Int?) {
        if (statusCode == null) {
            callback(channel.chName)
        }
    }
}
