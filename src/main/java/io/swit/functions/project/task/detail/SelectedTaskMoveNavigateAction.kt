/*
 * Opens the task picker for the chosen project, passing the workspace, project and current task
 * IDs plus the fragment's selected task ID.
 */
package io.swit.functions.project.task.detail

import androidx.core.os.bundleOf
import io.swit.R

internal class SelectedTaskMoveNavigateAction(private val fragment: TaskDetailMoveFragment) : Function0<Unit> {
    override fun invoke() {
        // An empty selected project ID skips navigation entirely.
        if (TaskDetailMoveFragment.selectedPrjIdOf(this.fragment).isNotEmpty()) {
            val wsID = TaskDetailMoveFragment.argsOf(this.fragment).wsID
            val prjID = TaskDetailMoveFragment.selectedPrjIdOf(this.fragment)
            val taskID = TaskDetailMoveFragment.argsOf(this.fragment).taskID
            val selectedTaskID = TaskDetailMoveFragment.selectedTaskIdOf(this.fragment)
            this.fragment.navigate(R.id.taskSelectFragment, bundleOf("wsID" to wsID, "prjID" to prjID, "taskID" to taskID, "selectedTaskID" to selectedTaskID))
        }
    }
}
