/*
 * Runs a fragment action chosen by kind. With kind 0 it navigates up from a
 * TaskFilterAboutProjectFragment. With any other kind it scrolls a TaskFilterFragment's list back
 * to the first position.
 */
package app.taskfilter.internal

import io.swit.base.abstracts.BaseFragment
import io.swit.functions.project.task.filter.TaskFilterAboutProjectFragment
import io.swit.functions.project.task.filter.TaskFilterFragment

class FilterScrollRunnable(
    private val fragment: BaseFragment, private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if kind 0 is paired with any other fragment
                // type.
                val f = fragment as TaskFilterAboutProjectFragment
                f.navigateUp()
            }
            else -> {
                val f = fragment as TaskFilterFragment
                // Does nothing when filterRecyclerView is null.
                f.filterRecyclerView?.scrollToPosition(0)
            }
        }
    }
}
