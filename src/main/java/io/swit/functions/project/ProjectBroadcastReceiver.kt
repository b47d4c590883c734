/*
 * Navigates the fragment up when a broadcast's data bundle has type "project" and the project
 * navigation item is selected. Work is deferred through runWhenAttached. A null intent or a
 * missing bundle is ignored.
 */
package io.swit.functions.project

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.utils.isProjectNavSelected
import utils.runWhenAttached

class ProjectBroadcastReceiver(
    private val fragment: ProjectContainFragment
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        fragment.runWhenAttached {
            intent?.getBundleExtra("data")?.let {
                if (it.getString("type").equals("project") && isProjectNavSelected()) {
                    fragment.navigateUp()
                }
            }
        }
    }
}
