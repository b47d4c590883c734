package io.swit.functions.project

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.utils.isProjectNavSelected
import app.utils.runIfAdded

class ProjectBroadcastReceiver(
    private val fragment: ProjectContainFragment
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        fragment.runIfAdded {
            intent?.getBundleExtra("data")?.let {
                // Navigates up only when the bundle type is exactly "project" and the project tab
                // is selected; a missing type never matches.
                if (it.getString("type").equals("project") && isProjectNavSelected()) {
                    fragment.navigateUp()
                }
            }
        }
    }
}
