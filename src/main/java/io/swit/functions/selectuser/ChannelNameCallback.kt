package io.swit.functions.selectuser

import io.swit.base.database.model.Channel
import io.swit.base.database.model.ResultState

/** Passes the channel name to the callback when the invite succeeds. */
internal class ChannelNameCallback(
    private val callback: (String) -> Unit,
    private val channel: Channel,
) : (ResultState<Unit>) -> Unit {
    /**
     * A success triggers the callback with the channel name; an error does nothing.
     */
    override fun invoke(result: ResultState<Unit>) {
        if (result is ResultState.OnSuccess) {
            callback(channel.chName)
        }
    }
}
