package io.swit.functions.project

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.utils.isProjectNavSelected
import utils.runOnActivity

// Finishes the project info screen on a "project" broadcast while project navigation is selected
class ProjectInfoFinishReceiver(private val activity: ProjectInfoActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Handled on the activity, so finish is called from there.
        activity.runOnActivity {
            val messageModel = intent?.getBundleExtra("data")
            messageModel?.let {
                // A missing bundle or any other type does nothing; the screen closes only while
                // project navigation is selected.
                if (it.getString("type") == "project" && isProjectNavSelected()) activity.finish()
            }
        }
    }
}
