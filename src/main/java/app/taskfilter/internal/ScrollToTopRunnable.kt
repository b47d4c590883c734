/*
 * Scrolls the filter fragment's list to position 0 when run, and does nothing if
 * filterRecyclerView is null.
 */
package app.taskfilter.internal

import io.swit.functions.project.task.filter.TaskFilterFragment

class ScrollToTopRunnable(private val fragment: TaskFilterFragment) : Runnable {
    override fun run() {
        fragment.filterRecyclerView?.scrollToPosition(0)
    }
}
