/*
 * Applies a tap on a task row: when it picks a new task, the dialog's selected id, title and radio
 * move to this row, and the choice goes out as a fragment result before the parent sheet is
 * dismissed.
 */
package io.swit.functions.channel.options

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.databinding.RadioItemBinding2
import io.swit.base.database.model.SelectableTaskWithColumn

internal class TaskSelectionUpdate(
  private val item: Any,
  private val dialog: SelectLocationBottomSheetDialog.SelectTaskDialog,
  private val radio: RadioItemBinding2,
) : Function0<Unit> {
  override fun invoke() {
    // Tapping the current task again is ignored; a missing task becomes an empty id and title.
    if ((item as SelectableTaskWithColumn).task?.taskID != dialog.selectedTaskId) {
      dialog.selectedTaskId = item.task?.taskID ?: ""
      dialog.selectedTaskTitle = item.task?.taskTitle ?: ""
      dialog.selectedRadioButton?.isChecked = false
      dialog.selectedRadioButton = radio.radioButton
      radio.radioButton.isChecked = !radio.radioButton.isChecked
      dialog.parentBottomSheet?.let { parent ->
        parent.setFragmentResult(
          "REQUEST_KEY_SELECT_TASK",
          bundleOf(
            "selectedTaskID" to dialog.selectedTaskId,
            "taskName" to dialog.selectedTaskTitle
          )
        )
        parent.dismiss()
      }
    }
  }
}
