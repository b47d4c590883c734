package io.swit.functions.channel

import io.swit.base.database.model.Channel
import io.swit.base.database.model.ResultState

internal class LeaveResultHandler(
    private val fragment: ChannelInfoFragment,
    private val channel: Channel
) : (ResultState<*>) -> Unit {
    /**
     * Only success launches the leave task (message delete and view-flow reset by default); remote errors are ignored.
     */
    override fun invoke(result: ResultState<*>) {
        when (result) {
            is ResultState.OnSuccess -> fragment.launchTask(channel.chID)
            // Remote errors are not handled here
            is ResultState.OnRemoteError -> {}
        }
    }
}
