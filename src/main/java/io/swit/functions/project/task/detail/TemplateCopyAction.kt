/*
 * Packs the current task's workspace, ID, parent and title into copy options, navigates to the
 * transfer screen, then closes the sheet.
 */
package io.swit.functions.project.task.detail

import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.R
import io.swit.base.database.model.CopyOptions
import io.swit.base.database.model.UserTask

// Opens the copy screen for the current task, falling back to the task's own workspace
internal class TemplateCopyAction(private val fragment: TaskDetailFragment, private val task: UserTask, private val dialog: BottomSheetDialog) : () -> Unit {
    override fun invoke() {
        // Only an empty string triggers the fallback; otherwise the fragment's workspace is used.
        val targetWorkspaceID = fragment.workspaceID.ifEmpty { task.task.wsID }
        val sourceTaskId = fragment.taskId
        val targetParentId = fragment.parentId
        val taskTitle = task.task.taskTitle
        // The flow source and isTemplate flag are fixed here, whatever the task is.
        val copyOptions = CopyOptions(
            targetWorkspaceID,
            sourceTaskId,
            targetParentId,
            taskTitle,
            flowSource = "templateToTask",
            isTemplate = false
        )
        fragment.navigate(
            R.id.action_global_subtaskTransferFragment,
            bundleOf("data" to copyOptions)
        )
        dialog.dismiss()
    }
}
