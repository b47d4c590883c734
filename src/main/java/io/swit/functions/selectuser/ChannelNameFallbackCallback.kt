package io.swit.functions.selectuser

import io.swit.base.database.model.Channel
import io.swit.base.database.model.ResultState

/** Callback for the DM invite that passes the channel name when the invite succeeds. */
internal class ChannelNameFallbackCallback(
    private val callback: (String) -> Unit,
    private val channel: Channel,
) : (ResultState<Unit>) -> Unit {
    /**
     * Same rule as the channel invite: only a success passes the channel name on.
     */
    override fun invoke(result: ResultState<Unit>) {
        if (result is ResultState.OnSuccess) {
            callback(channel.chName)
        }
    }
}
