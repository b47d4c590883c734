/*
 * Opens the due-date picker in a bottom sheet built from the date picker layout, using the
 * fragment's bottom_sheet view, and lets DueDatePickerSetupAction fill and wire the dialog.
 */
package io.swit.functions.project.task.filter

import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.BottomSheetMenu
import io.swit.R

internal class ShowDueDatePickerAction(val fragment: TaskFilterDueDateFragment) : () -> Unit {
    override fun invoke() {
        BottomSheetMenu(
            fragment.requireContext(),
            R.layout.date_picker_layout,
            fragment.requireView().findViewById<ConstraintLayout>(R.id.bottom_sheet),
            DueDatePickerSetupAction(fragment)
        )
    }
}
