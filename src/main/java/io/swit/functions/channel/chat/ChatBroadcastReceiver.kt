/*
 * Checks a channel broadcast and, if it matches, navigates the chat container up. onReceive does
 * no checking itself. It passes a ChannelClosedNavigation to the container's runOnUi, and that
 * object reads the intent, compares channel IDs and navigates up.
 */
package io.swit.functions.channel.chat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import extensions.runOnUi

/**
 * A [BroadcastReceiver] that leaves the chat when a received channel broadcast
 * refers to the channel currently shown in [containerFragment].
 */
class ChatBroadcastReceiver(
    private val containerFragment: ChatContainerFragment

) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        containerFragment.runOnUi(ChannelClosedNavigation(intent, containerFragment))
    }

    class ChannelClosedNavigation(
        private val intent: Intent?, private val containerFragment: ChatContainerFragment
    ) : Function0<Unit> {
        override fun invoke() {
            // Only a "data" bundle whose "type" is "channel" is considered. A null intent, a
            // missing bundle or any other type does nothing.
            intent?.getBundleExtra("data")?.let { data ->
                if ("channel" == data.getString("type")) {
                    data.getString("chID").let { channelId ->
                        val viewFlow = containerFragment.viewFlowViewModel
                            .getChatViewFlowByType(containerFragment.viewFlowType).value
                        // The comparison uses the chID of the container's current chat view flow
                        // for its viewFlowType, read directly from the view model's current value.
                        if (channelId == viewFlow?.chID) containerFragment.navigateUp()
                    }
                }
            }
        }
    }
}
