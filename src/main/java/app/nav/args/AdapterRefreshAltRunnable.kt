/*
 * A Runnable that makes the given fragment's adapter rebind all of its items when it runs.
 */
package app.nav.args

import io.swit.functions.project.task.detail.TaskInstalledAppDetailFragment

class AdapterRefreshAltRunnable(private val fragment: TaskInstalledAppDetailFragment) : Runnable {
    override fun run() {
        fragment.adapter.notifyDataSetChanged()
    }
}
