/*
 * Once a view flow arrives, opens the subtask picker with the flow's workspace ID and the
 * fragment's project and task IDs, then dismisses the bottom sheet.
 */
package io.swit.functions.project.task.detail

import io.swit.R
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.base.database.model.ViewFlowEntity

internal class SelectViewFlowHandler(
    private val fragment: TaskDetailFragment,
    private val sheet: BottomSheetDialog
) : (ViewFlowEntity?) -> Unit {
    override fun invoke(vf: ViewFlowEntity?) {
        // A null view flow neither navigates nor dismisses the sheet.
        vf?.let {
            fragment.navigate(
                R.id.fragment_task_detail_bottom_global_subtaskdetail_to_select_task_for_subtask,
                bundleOf(
                    "wsID" to it.wsID,
                    "prjID" to fragment.projectId,
                    "taskID" to fragment.taskId
                )
            )
            // The sheet is dismissed only after navigate returns.
            sheet.dismiss()
        }
    }
}
