/*
 * Opens the view flow for the current workspace and routes the move action from its callback,
 * which receives the view flow and its project list. A subtask goes straight to the move
 * confirmation with a subtask type and its parent's name. A task with no other project to move
 * into gets an alert. Any other task goes to the move confirmation with only the IDs. The bottom
 * sheet is dismissed only on the two navigating paths.
 */
package io.swit.functions.project.task.detail

import io.swit.R
import android.view.View
import androidx.core.os.bundleOf
import app.utils.openViewFlow
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.actions.AlertDialogBuilder
import io.swit.base.database.model.SubtaskHierarchy
import io.swit.base.database.model.UserTask
import kotlinx.coroutines.CoroutineScope

internal class TaskMoreSheetLambda(val fragment: TaskDetailFragment, val task: UserTask, val sheet: BottomSheetDialog) {
    suspend operator fun invoke(scope: CoroutineScope, view: View) {
        fragment.openViewFlow(fragment.viewFlowViewModel, fragment.workspaceID, fragment.viewFlowType) { viewFlow, projects ->
            if (task.task.isSub) {
                // The parent name is the title of the last hierarchy entry, or null when the
                // observer holds no list or an empty one.
                fragment.navigate(
                    R.id.confirmTaskInMoveFragment,
                    bundleOf(
                        Pair("wsID", viewFlow.wsID),
                        Pair("prjID", fragment.projectId),
                        Pair("taskID", fragment.taskId),
                        Pair("type", "subtask"),
                        Pair(
                            "parentName",
                            (fragment.taskDetailViewModel.subtaskHierarchyObserver.value as? List<SubtaskHierarchy>)
                                ?.lastOrNull()?.taskTitle
                        )
                    )
                )
                sheet.dismiss()
            } else if (projects.isNullOrEmpty() || (projects.size == 1 && projects[0].prjID == fragment.projectId)) {
                // No other project to move the task into
                AlertDialogBuilder(fragment.requireContext()).apply {
                    // For example, a list holding only the current project counts as having no
                    // target, and the sheet stays open behind the alert.
                    setTitle(R.string.desk_tasks_are_moved_between_different_workspaces)
                    setMessage(R.string.desk_no_active_workspaces_detected)
                    setPositiveButton(R.string.action_ok)
                }.show()
            } else {
                // Reached with two or more projects, or with a single project other than the
                // current one.
                fragment.navigate(
                    R.id.confirmTaskInMoveFragment,
                    bundleOf(
                        Pair("wsID", viewFlow.wsID),
                        Pair("prjID", fragment.projectId),
                        Pair("taskID", fragment.taskId)
                    )
                )
                sheet.dismiss()
            }
        }
    }
}
