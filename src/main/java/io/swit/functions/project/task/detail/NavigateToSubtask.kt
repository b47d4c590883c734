package io.swit.functions.project.task.detail

import io.swit.R
import androidx.core.os.bundleOf

internal class NavigateToSubtask(private val fragment: MakeSubtaskOfFragment): () -> Unit {
    override fun invoke() {
        // Does nothing until a project is chosen, so navigation never runs with an empty project
        // ID.
        if (fragment.selectedProjectID.isEmpty()) return
        val ws = fragment.args.wsID
        val prj = fragment.selectedProjectID
        val task = fragment.args.taskID
        val subtask = fragment.selectedTaskID
        fragment.navigate(
            R.id.action_goToSelectSubtask, bundleOf("wsID" to ws, "prjID" to prj, "taskID" to task, "selectedTaskID" to subtask)
        )
    }
}
