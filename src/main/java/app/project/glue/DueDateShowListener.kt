/*
 * When its dialog is shown, fills the task view model's due time from date, if one is given, then
 * moves focus to the form's input field.
 */
package app.project.glue

import android.content.DialogInterface
import app.databinding.FormBinding
import app.utils.DateHelper
import io.swit.R
import io.swit.base.database.model.DueTime
import io.swit.functions.project.ProjectContainFragment
import io.swit.viewmodels.DueTimeData
import java.util.Date

class DueDateShowListener(@JvmField val date: Date?, @JvmField val fragment: ProjectContainFragment, @JvmField val binding: FormBinding) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        date?.let {
            // The value named calendar is a Date, and the same instance is passed as both DueTime
            // arguments.
            val calendar = DateHelper.toLocalCalendar(it).time
            // The label text is formatted from the original date, and it fills both format_dnd
            // slots.
            val has_time_string = DateHelper.formatLocalized(it, fragment.requireContext(), 12, true)
            fragment.taskViewModel.selectedDueTimeObserver.setValue(
                DueTimeData(
                    DueTime(
                        calendar,
                        calendar
                    ),
                    fragment.getString(R.string.format_dnd, has_time_string, has_time_string)
                )
            )
        }
        // Runs whether or not date is null.
        binding.inputField.requestFocus()
    }
}
