/*
 * Shows the status selector for the task's statusID and passes the clTaskStatus layout, which is
 * null when the fragment has no view.
 */
package io.swit.functions.project.task.detail

import io.swit.R
import androidx.constraintlayout.widget.ConstraintLayout
import io.swit.base.database.model.Task

internal class TaskStatusRefresher(
    private val fragment: TaskDetailFragment,
    private val task: Task,
) {
    suspend fun refresh() {
        fragment.showStatusSelector(
            task.statusID,
            fragment.view?.findViewById<ConstraintLayout>(R.id.clTaskStatus),
        )
    }
}
