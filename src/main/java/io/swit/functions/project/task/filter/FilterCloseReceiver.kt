/*
 * Closes the task filter activity when a broadcast carries a data bundle whose type is project
 * while project navigation is selected. The check and finish run on the UI thread, and a null
 * intent or bundle is ignored.
 */
package io.swit.functions.project.task.filter

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.utils.isProjectNavSelected

class FilterCloseReceiver internal constructor(private val activity: TaskFilterActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        activity.runOnUiThread {
            intent?.let {
                val data = it.getBundleExtra("data")
                if (data != null && data.getString("type") == "project" && isProjectNavSelected()) {
                    // close filter
                    activity.finish()
                }
            }
        }
    }
}
