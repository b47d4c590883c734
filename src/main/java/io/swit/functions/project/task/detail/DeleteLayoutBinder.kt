package io.swit.functions.project.task.detail

import com.google.android.material.bottomsheet.BottomSheetDialog
import app.utils.onClick
import databinding.DeleteBottomSheetBinding

/**
 * Binds the delete row of the delete sheet to a task delete action, then shows the sheet that
 * holds it.
 */
class DeleteLayoutBinder(
    private val fragment: OverviewInTaskDetailFragment,
    private val taskId: String
) : (DeleteBottomSheetBinding, BottomSheetDialog) -> Unit {

    override fun invoke(binding: DeleteBottomSheetBinding, dialog: BottomSheetDialog) {
        binding.deleteLay.onClick(
            DeleteTaskAction(fragment, taskId, dialog)
        )
        // The click listener is attached before the sheet is shown, so the row is live from its
        // first frame.
        dialog.show()
    }
}
