/*
 * Opens the project picker with the workspace ID and the selected project ID, adding one more
 * argument that depends on the move type read from the fragment's args.
 */
package io.swit.functions.project.task.detail

import androidx.core.os.bundleOf
import io.swit.R

internal class MoveTaskNavigateAction(private val fragment: TaskDetailMoveFragment) : Function0<Unit> {
    override fun invoke() {
        val args = bundleOf()
        args.putString("wsID", TaskDetailMoveFragment.argsOf(this.fragment).wsID)
        args.putString("selectedPrjID", TaskDetailMoveFragment.selectedPrjIdOf(this.fragment))
        val type = TaskDetailMoveFragment.argsOf(this.fragment).type
        // type "task" adds prjID and "subtask" adds taskID; any other value navigates with only
        // wsID and selectedPrjID.
        if (type == "task") {
            args.putString("prjID", TaskDetailMoveFragment.argsOf(this.fragment).prjID)
        } else if (type == "subtask") {
            args.putString("taskID", TaskDetailMoveFragment.argsOf(this.fragment).taskID)
        }
        this.fragment.navigate(R.id.projectSelectFragment, args)
    }
}
