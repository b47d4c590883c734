/*
 * Leaves a channel screen in three steps: optionally delete the channel's messages, optionally
 * clear the view flow's channel ID, then finish the hosting activity.
 */
package io.swit.functions.channel

import kotlinx.coroutines.delay

internal class LeaveChannelCoroutine(
        private val deleteMsg: Boolean,
        private val fragment: ChannelInfoFragment,
        private val channelId: String,
        private val resetViewFlow: Boolean
) {
    suspend fun execute() {
        if (deleteMsg) {
            // Waits 300 ms before the delete.
            delay(300L)
            fragment.chatViewModel.deleteChannelMsg(channelId)
        }

        if (resetViewFlow) {
            fragment.viewFlowViewModel.updateViewFlow(
                fragment.viewFlowType,
                chID = "")
        }

        // Runs in every case, after any optional steps have finished.
        fragment.finishBaseActivity()
    }
}
