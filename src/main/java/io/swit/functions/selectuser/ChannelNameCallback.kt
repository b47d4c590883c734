package io.swit.functions.selectuser

import io.swit.base.database.model.Channel

/** Passes the channel name to the callback when the status code is null. */
internal class ChannelNameCallback(
    private val callback: (String) -> Unit,
    private val channel: Channel,
) : (Int?) -> Unit {
    /**
     * A null status code triggers the callback with the channel name; any non-null code does
     * nothing.
     */
    override fun invoke(statusCode: Int?) {
        if (statusCode == null) {
            callback(channel.chName)
        }
    }
}
