/*
 * Loads the view-flow entity under the sheet's loader and, when one exists, opens the copy-task
 * screen with CopyOptions whose copy type depends on the task: template, subtask or plain task.
 * Every branch passes the view flow's workspace, the current project and task, and the task's own
 * title as parentTitle, and sets isMove to false. A null view flow navigates nowhere and leaves
 * the sheet open.
 */
package io.swit.functions.project.task.detail

import io.swit.R
import android.view.View
import androidx.core.os.bundleOf
import app.utils.launchWithLoader
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.base.database.model.CopyOptions
import io.swit.base.database.model.SubtaskHierarchy
import io.swit.base.database.model.UserTask
import io.swit.base.database.model.ViewFlowEntity
import kotlinx.coroutines.CoroutineScope

internal class TaskMoreSheetLoader(private val sheet: BottomSheetDialog, val fragment: TaskDetailFragment, val task: UserTask) {

    suspend fun invoke(scope: CoroutineScope, view: View) {
        // The second lambda receives the first one's result, typed as a nullable ViewFlowEntity.
        sheet.launchWithLoader({
            fragment.viewFlowViewModel.getViewFlowEntity(fragment.viewFlowType)
        }) { viewFlow: ViewFlowEntity? ->
            if (viewFlow != null) {
                // Template is checked first, so a task that is both a template and a subtask is
                // copied as a template.
                if (task.task.isTemplate) {
                    fragment.navigate(
                        R.id.copyTaskFragment,
                        bundleOf(
                            Pair(
                                "data",
                                CopyOptions(
                                    viewFlow.wsID,
                                    fragment.projectId,
                                    fragment.taskId,
                                    parentTitle = task.task.taskTitle,
                                    copyType = "template",
                                    isMove = false
                                )
                            )
                        )
                    )
                } else if (task.task.isSub) {
                    // The last hierarchy entry supplies the parent ID and name; a missing list or
                    // entry falls back to empty strings.
                    val subtaskInfo =
                        (fragment.taskDetailViewModel.subtaskHierarchyObserver.value as? List<SubtaskHierarchy>)
                            ?.lastOrNull()
                    fragment.navigate(
                        R.id.copyTaskFragment,
                        bundleOf(
                            Pair(
                                "data",
                                CopyOptions(
                                    viewFlow.wsID,
                                    fragment.projectId,
                                    fragment.taskId,
                                    parentTitle = task.task.taskTitle,
                                    parentId = subtaskInfo?.taskID ?: "",
                                    parentSubtaskName = subtaskInfo?.taskTitle ?: "",
                                    copyType = "subtask",
                                    isMove = false
                                )
                            )
                        )
                    )
                } else {
                    // Plain tasks carry no parent ID or parent subtask name.
                    fragment.navigate(
                        R.id.copyTaskFragment,
                        bundleOf(
                            Pair(
                                "data",
                                CopyOptions(
                                    viewFlow.wsID,
                                    fragment.projectId,
                                    fragment.taskId,
                                    parentTitle = task.task.taskTitle,
                                    copyType = "task",
                                    isMove = false
                                )
                            )
                        )
                    )
                }
                // Dismissed once, after whichever branch navigated.
                sheet.dismiss()
            }
        }
    }

}
