/*
 * Click handler that, when enabled is false, makes selectedTime the picker's recurring date with
 * the old date's hour and minute, then notifies and redraws.
 */
package app.binding

import android.view.View
import io.swit.base.customviews.SwitDatePicker
import java.util.Calendar
import java.util.Date

class DatePickerClickListener(
    val enabled: Boolean,
    val picker: SwitDatePicker,
    val selectedTime: Date,
    val calendar: Calendar
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (!enabled) {
            var recurring = picker.recurring
            var recurringDate = picker.recurring.recurringDate
            selectedTime.hours = recurringDate.hours;
            selectedTime.minutes = recurringDate.minutes;
            recurring.recurringDate = selectedTime
            // Runs after the date is set, so the listener and the month grid see the new value.
            picker.calendarClickListener?.onCalendarClick(calendar)
            picker.monthAdapter.notifyDataSetChanged()
        }
    }

}
