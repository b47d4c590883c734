/*
 * Starts a task detail through ViewFlow for the item's workspace, project and task IDs, then
 * finishes the host activity through the parent TaskDetailFragment.
 */
package io.swit.functions.project.task.detail

import androidx.core.os.bundleOf
import app.dialog.ViewFlow
import io.swit.base.database.model.SimpleTask

internal class FinishTaskDetailAction(private val item: SimpleTask, private val fragment: OverviewInTaskDetailFragment) : Function0<Unit> {
    override fun invoke() {
        ViewFlow.startTaskDetailWithoutLauncher(bundleOf(
            "wsID" to item.wsID,
            "prjID" to item.prjID,
            "taskID" to item.taskID
        ))
        (fragment.parentFragment as TaskDetailFragment).finishBaseActivity()
    }
}
