/*
 * A Runnable that, when run, notifies the fragment's adapter that its entire data set has changed.
 */
package app.nav.args

import io.swit.functions.project.task.detail.TaskInstalledAppDetailFragment

class AdapterRefreshRunnable(private val fragment: TaskInstalledAppDetailFragment) : Runnable {
    override fun run() {
        fragment.adapter.notifyDataSetChanged()
    }
}
