/*
 * Opens subtask selection from the subtask-of screen, passing workspace, selected project, task
 * and selected task IDs in a bundle.
 */
package io.swit.functions.project.task.detail

import io.swit.R
import androidx.core.os.bundleOf

internal class NavigateToSubtask(private val fragment: MakeSubtaskOfFragment): () -> Unit {
    override fun invoke() {
        // Nothing happens until a project has been chosen.
        if (fragment.selectedProjectId.isEmpty()) return
        val ws = fragment.navArgs.wsID
        val prj = fragment.selectedProjectId
        val task = fragment.navArgs.taskID
        val subtask = fragment.selectedTaskId
        fragment.navigate(
            R.id.action_goToSelectSubtask, bundleOf("wsID" to ws, "prjID" to prj, "taskID" to task, "selectedTaskID" to subtask)
        )
    }
}
