package io.swit.functions.project.task.detail

import com.google.android.material.bottomsheet.BottomSheetDialog
import databinding.ChatItemBinding
import utils.setClickListener

/**
 * Binds the delete row of a chat item layout to a task delete action, then shows the sheet that
 * holds it.
 */
class DeleteLayoutBinder(
    private val fragment: OverviewInTaskDetailFragment,
    private val taskId: String
) : (ChatItemBinding, BottomSheetDialog) -> Unit {

    override fun invoke(binding: ChatItemBinding, dialog: BottomSheetDialog) {
        binding.deleteLay.setClickListener(
            DeleteTaskAction(fragment, taskId, dialog)
        )
        // The click listener is attached before the sheet is shown, so the row is live from its
        // first frame.
        dialog.show()
    }
}
