/*
 * Handles the leave-channel result by calling launchWithMessage with the channel ID, without
 * inspecting the ResultState.
 */
package io.swit.functions.channel

import io.swit.base.database.model.Channel
import io.swit.base.database.model.ResultState

internal class RefreshChannelAfterLeave(
    private val fragment: ChannelSettingFragment,
    private val channel: Channel
) : (ResultState<*>) -> Unit {
    override fun invoke(result: ResultState<*>) {
        fragment.launchWithMessage(channel.chID)
    }
}
