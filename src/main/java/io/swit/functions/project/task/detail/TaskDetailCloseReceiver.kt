/*
 * Inside runOnActivity, finishes the task detail activity when the broadcast's "data" bundle has
 * type "project" and isProjectNavSelected() returns true.
 */
package io.swit.functions.project.task.detail

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.utils.isProjectNavSelected
import utils.runOnActivity

class TaskDetailCloseReceiver(private val activity: TaskDetailActivity): BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        activity.runOnActivity {
            // A null intent or a missing bundle does nothing.
            intent?.getBundleExtra("data")?.run {
                val type = this.getString("type")
                if (type == "project" && isProjectNavSelected()) activity.finish()
            }
        }
    }
}
