/*
 * Opens the send_file destination from the more sheet after the fragment's view-flow entity has
 * been fetched. The lookup runs through suspendLaunchWhenCreatedOnNullable on the sheet. The
 * callback passes the workspace, project and task ids as arguments and then dismisses the sheet.
 */
package io.swit.functions.project.task.detail

import io.swit.R
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.utils.suspendLaunchWhenCreatedOnNullable

class TaskMoreSendFileAction(
    private val bottomSheet: BottomSheetDialog,
    private val fragment: TaskDetailFragment
) {

    fun invoke() {
        bottomSheet.suspendLaunchWhenCreatedOnNullable({
            TaskDetailFragment.viewModelOf(fragment).getNullableViewFlow(fragment.viewFlowType)
        }) { entity ->
            if (entity != null) {
                val workspaceId = entity.wsID
                val prjId = TaskDetailFragment.getProjectId(fragment)
                val taskId = TaskDetailFragment.getTaskId(fragment)
                fragment.navigate(
                    R.id.send_file,
                    bundleOf("wsID" to workspaceId, "prjID" to prjId, "taskID" to taskId)
                )
                bottomSheet.dismiss()
            }
        }
    }
}
