/*
 * Finishes the settings activity when a broadcast names a channel or project type while that
 * navigation is selected.
 */
package io.swit.functions.setting

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.utils.isChannelNavSelected
import app.utils.isProjectNavSelected
import utils.runOnActivity

class SettingsCloseReceiver(private val activity: SettingsActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        activity.runOnActivity {
            // Broadcasts without a "data" bundle are ignored.
            val data: Bundle = intent?.getBundleExtra("data") ?: return@runOnActivity
            val isChannel = data.getString("type") == "channel"
            val isProject = data.getString("type") == "project"
            // Example: type "channel" finishes only if channel nav is selected; any other type
            // never finishes.
            if ((isChannel && isChannelNavSelected()) || (isProject && isProjectNavSelected())) {
                activity.finish()
            }
        }
    }
}
