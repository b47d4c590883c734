/*
 * Finishes leaving a channel: optionally deletes the channel's messages, clears the view flow's
 * channel, then closes the activity.
 */
package io.swit.functions.channel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.delay

internal suspend fun ChannelSettingFragment.ActionAfterLeaveCoroutine(
    reloadAfterLeave: Boolean,
    channelId: String,
) {
    if (reloadAfterLeave) {
        withContext(Dispatchers.IO) {
            delay(300)
            chatViewModel.deleteChannelMsg(channelId)
        }
    }
    // Runs after withContext returns, so any delete call comes first.
    viewFlowViewModel.updatetViewFlow(viewFlowType, chID = "")
    finishBaseActivity()
}
