/*
 * Navigates to the task_sub_list destination with the current project and task ids as arguments.
 */
package io.swit.functions.project.task.detail

import io.swit.R
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialog

class TaskMoreNavigateAction2(
    private val fragment: TaskDetailFragment,
    private val bottomSheet: BottomSheetDialog
) {

    fun invoke() {
        val prjId = TaskDetailFragment.getProjectId(fragment)
        val taskId = TaskDetailFragment.getTaskId(fragment)
        fragment.navigate(R.id.task_sub_list, bundleOf("prjID" to prjId, "taskID" to taskId))
        // The sheet is dismissed only after navigation has been issued.
        bottomSheet.dismiss()
    }
}
