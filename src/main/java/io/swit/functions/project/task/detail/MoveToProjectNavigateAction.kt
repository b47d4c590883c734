/*
 * Moves on to the move-selected-task screen, passing workspace, task, chosen project and selection
 * IDs with isMove set to false.
 */
package io.swit.functions.project.task.detail

import androidx.core.os.bundleOf
import io.swit.R

internal class MoveToProjectNavigateAction(private val fragment: TaskDetailMoveFragment) : Function0<Unit> {
    override fun invoke() {
        // Does nothing until a project has been picked, because an empty selected project ID skips
        // navigation.
        if (TaskDetailMoveFragment.selectedPrjIdOf(this.fragment).isNotEmpty()) {
            val wsID = TaskDetailMoveFragment.argsOf(this.fragment).wsID
            val taskID = TaskDetailMoveFragment.argsOf(this.fragment).taskID
            val prjID = TaskDetailMoveFragment.selectedPrjIdOf(this.fragment)
            val selectID = TaskDetailMoveFragment.selectIdOf(this.fragment)
            val isMove = false
            this.fragment.navigate(R.id.moveSelectedTaskFragment, bundleOf("wsID" to wsID, "taskID" to taskID, "prjID" to prjID, "selectID" to selectID, "isMove" to isMove))
        }
    }
}
