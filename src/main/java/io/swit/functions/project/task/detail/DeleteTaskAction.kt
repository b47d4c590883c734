package io.swit.functions.project.task.detail

import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Deletes the task [taskId] shown in the overview (on the server, then locally) and closes the
 * sheet; the shown task is loaded again once the delete succeeded.
 */
internal class DeleteTaskAction(
    private val fragment: OverviewInTaskDetailFragment,
    private val taskId: String,
    private val dialog: BottomSheetDialog
) : () -> Unit {
    override fun invoke() {
        fragment.taskDetailViewModel.deleteByTaskID(taskId) {
            withContext(Dispatchers.Main) { fragment.taskDetailViewModel.refreshLiveData() }
        }
        dialog.dismiss()
    }
}
