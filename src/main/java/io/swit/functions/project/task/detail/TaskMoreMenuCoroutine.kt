/*
 * Asks for confirmation before deleting a task. The title and message come from
 * task.task.isTemplate, choosing template or normal wording. The delete button calls
 * deleteByTaskID with a FinishActivityCoroutine, and the more-menu sheet is dismissed as soon as
 * the dialog is shown.
 */
package io.swit.functions.project.task.detail

import app.R
import app.ui.actions.AlertDialogBuilder
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.base.database.model.UserTask

class TaskMoreMenuCoroutine(private val task: UserTask,
                            private val fragment: TaskDetailFragment,
                            private val dialog: BottomSheetDialog) {
    suspend operator fun invoke() {
        val title: Int
        val message: Int
        if (task.task.isTemplate) {
            title = R.string.delete_template_task_dialog
            message = R.string.delete_template_dialog_description
        } else {
            title = R.string.delete_task_dialog
            message = R.string.delete_task_dialog_description
        }

        // This local dialog shadows the constructor's bottom sheet, which is why the last line
        // reaches the sheet through this.
        val dialog = AlertDialogBuilder(fragment.requireContext())
        dialog.title(title)
        dialog.message(message)
        dialog.multiButton {
            leftButton(app.R.string.cancel)
            rightButton(app.R.string.delete, 2) {
                fragment.taskDetailViewModel
                    .deleteByTaskID(fragment.taskId, io.swit.functions.project.task.detail.FinishActivityCoroutine(fragment))
            }
        }
        dialog.show()
        this.dialog.dismiss()
    }
}
