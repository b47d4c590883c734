/*
 * Applies a time picked in the dialog to the end date shared with its creator, mutating that Date
 * in place. Seconds are ignored, the shared flag records that a time was picked, and the formatted
 * result fills the title field with its left icon shown.
 */
package app.duetime

import android.view.View
import app.databinding.EditFieldsBinding
import app.utils.DateHelper
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import io.swit.functions.project.task.duetime.DueTimeFragment
import java.util.Date
import kotlin.jvm.internal.Ref

class EndTimeSetListener(val tmpEndDate: Date, val isTmpTime: Ref.BooleanRef, val binding: EditFieldsBinding, val fragment: DueTimeFragment) : TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(view: TimePickerDialog?, hourOfDay: Int, minute: Int, second: Int) {
        DateHelper.truncateToDay(tmpEndDate)
        tmpEndDate.hours = hourOfDay
        tmpEndDate.minutes = minute
        isTmpTime.element = true
        binding.titleInput.setText(DateHelper.formatDate(fragment.requireContext(), 1, tmpEndDate))
        binding.leftIcon.visibility = View.VISIBLE
    }
}
