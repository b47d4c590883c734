/*
 * Zero-argument action that refreshes the task detail fragment when invoked.
 */
package io.swit.functions.project.task.detail

class TaskDetailRefreshAction(private val fragment: TaskDetailFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.refreshTaskDetail()
    }
}
