/*
 * Closes the content activity when a broadcast carries a "data" bundle with type "channel" while
 * the channel navigation tab is selected.
 */
package io.swit.functions.channel.content

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.utils.isChannelNavSelected
import extensions.runSafely

class ContentActivityChannelReceiver(
    private val activity: ContentActivity,
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        activity.runSafely {
            // A broadcast without the "data" bundle is ignored.
            val data = intent?.getBundleExtra("data") ?: return@runSafely
            val notiType = data.getString("type")
            if (notiType == "channel" && isChannelNavSelected()) {
                activity.finish()
            }
        }
    }
}
