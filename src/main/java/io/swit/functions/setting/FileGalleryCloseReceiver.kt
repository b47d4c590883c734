/*
 * Receives broadcasts that can close the file gallery activity. On each one, via runOnActivity, it
 * reads the "data" bundle and finishes the activity only when its type matches the selected
 * navigation tab, channel or project.
 */
package io.swit.functions.setting

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.utils.isChannelNavSelected
import app.utils.isProjectNavSelected
import utils.runOnActivity

class FileGalleryCloseReceiver internal constructor(
    private val activity: FileGalleryActivity
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, received: Intent?) {
        activity.runOnActivity {
            // An intent with no "data" bundle is ignored, and any type other than "channel" or
            // "project" leaves the gallery open.
            received?.getBundleExtra("data")?.let {
                val cType = it.getString("type") == "channel"
                val pType = it.getString("type") == "project"
                if ((cType && isChannelNavSelected()) || (pType && isProjectNavSelected())) {
                    activity.finish()
                }
            }
        }
    }
}
