/*
 * Closes a channel info activity when a broadcast names the channel it shows. The channel ID from
 * the broadcast bundle is compared with the chID of the activity's current view flow. That view
 * flow is chosen by the type in the activity's own launch intent.
 */
package io.swit.functions.channel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import utils.runOnActivity
import io.swit.base.consts.Const

// Finishes the activity when a broadcast reports the channel that it shows.
internal class ChannelInfoCloseReceiver(
        private val activity: ChannelInfoActivity
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        activity.runOnActivity {
            val data = intent?.getBundleExtra("data")
            if (data != null) {
                if (data.getString("type") == "channel") {
                    val eventChannelId = data.getString("chID")
                    val dataBundle = activity.intent.getBundleExtra("data")
                    // Falls back to the channel type when the launch intent has no bundle or no
                    // viewFlowType key.
                    val viewFlowType = dataBundle?.getInt("viewFlowType", Const.VIEW_FLOW_TYPE.CHANNEL) ?: Const.VIEW_FLOW_TYPE.CHANNEL
                    val thisChannelId = activity.viewFlowViewModelOf().getChatViewFlowByType(viewFlowType).value?.chID
                    // Two null IDs compare equal here, so the activity also finishes in that case.
                    if (eventChannelId == thisChannelId) {
                        activity.finish()
                    }
                }
            }
        }
    }
}
