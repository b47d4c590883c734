/*
 * A Runnable that, when run, makes the fragment's userAdapter redraw all of its items.
 */
package app.project.glue

import io.swit.functions.project.ProjectInfoFragment

class ProjectInfoRefreshTask(val fragment: ProjectInfoFragment) : Runnable {
    override fun run() {
        fragment.userAdapter.notifyDataSetChanged()
    }
}
