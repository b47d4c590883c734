/*
 * Finishes the fragment's host activity when a "deleteMsg" broadcast names the channel shown by
 * either the channel view flow or the notification view flow.
 */
package io.swit.functions.channel.content

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import extensions.runSafely

class ContentFragmentReceiver(
    private val fragment: ContentFragment,
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        fragment.runSafely {
            val data = intent?.getBundleExtra("data") ?: return@runSafely
            val notiType = data.getString("type")
            val chID = data.getString("chID")
            val selectedChannelID = fragment.viewFlowViewModel.channelViewFlow.value?.chID
            val selectedNotificationID = fragment.viewFlowViewModel.notificationViewFlow.value?.chID
            // Both sides can be null, so a bundle without "chID" also matches when the compared
            // view flow holds no channel.
            if (notiType == "deleteMsg" && (chID == selectedChannelID || chID == selectedNotificationID)) {
                fragment.finishBaseActivity()
            }
        }
    }
}
