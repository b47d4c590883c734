/*
 * Handles a picked time by overwriting only the hour and minute of the fragment's recurring date,
 * keeping its day and setting seconds and milliseconds to zero, so the picker's second value is
 * dropped. For example, a date at 10:15:42 with 14:30 picked becomes 14:30:00.000 on the same day.
 */
package app.recurring.ui

import app.utils.DateHelper
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import io.swit.functions.project.task.recurring.RecurringFragment
import java.util.Calendar

class RecurringTimeListener(val fragment: RecurringFragment) :
    TimePickerDialog.OnTimeSetListener {

    override fun onTimeSet(view: TimePickerDialog?, hourOfDay: Int, minute: Int, second: Int) {
        fragment.recurringOf()
            .also {
                DateHelper
                    .instance
                    .toCalendar(fragment.recurringOf().recurringDate)
                    .apply {
                        set(Calendar.HOUR_OF_DAY, hourOfDay)
                        set(Calendar.MINUTE, minute)
                        set(Calendar.SECOND, 0)
                        set(Calendar.MILLISECOND, 0)
                    }
                    .let { calendar ->
                        it.recurringDate = calendar.time
                    }
            }

        // Runs after the new date is stored, so the redrawn views show the picked time.
        fragment.refreshViewsOf()
    }

}
