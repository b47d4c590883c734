/*
 * Handles the confirm button of the due-time dialog. It reads both date inputs and, if a
 * disallowed field is empty, shows an alert and stops. Otherwise it writes start, end and the time
 * flag into the fragment's due-time object. It then corrects a start that falls after the end and
 * pushes the result to the range picker and date views.
 */
package io.swit.functions.project.task.duetime

import io.swit.R
import app.ui.actions.AlertDialogBuilder
import android.view.View
import android.view.ViewGroup
import com.google.android.material.textfield.TextInputEditText
import io.swit.base.customviews.SwitRangeDatePicker
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref
import app.utils.DateHelper

// Confirm buttons click action.
// 确认按钮点击动作。
internal class DueTimeConfirmAction(
    private val allowEmptyStart: Boolean,
    private val allowEmptyEnd: Boolean,
    private val fragment: DueTimeFragment,
    private val initialStartDate: Date,
    private val initialEndDate: Date,
    private val timeFlag: Ref.BooleanRef
) : (AlertDialogBuilder, View) -> Unit {
    override fun invoke(dialog: AlertDialogBuilder, view: View) {
        // Assumes the dialog's content view is a ViewGroup holding both date inputs; the cast
        // fails otherwise.
        val dialogLayout = dialog.contentView as ViewGroup
        val startDateInput = dialogLayout.findViewById<TextInputEditText>(R.id.start_date_picker)
        val endDateInput = dialogLayout.findViewById<TextInputEditText>(R.id.end_date_picker)

        // Null and "" both count as empty.
        val startEmpty = startDateInput.text.isNullOrEmpty()
        val endEmpty = endDateInput.text.isNullOrEmpty()
        // Validate input.
        if ((startEmpty && !allowEmptyStart)
            || (endEmpty && !allowEmptyEnd)) {
            // Both fields must be filled unless an empty one is allowed.
            // 除非允许留空，否则两个字段都必须填写。
            val alert = AlertDialogBuilder(
                fragment.requireContext())
            alert.title(R.string.no_empty_due_time_title)
            alert.message(R.string.no_empty_due_time_content)
            alert.confirmButton(R.string.int_confirm_word, onClick = EmptyViewAction)
            alert.show()
            // Returning here leaves the fragment's due-time object untouched.
            return
        }
        // An empty start keeps the current start cut to midnight (null stays null); a filled one
        // takes the date given when the dialog was built.
        DueTimeFragment.getFragmentDueTime(fragment).startDate = when {
            startEmpty -> DueTimeFragment.getFragmentDueTime(fragment).startDate?.let { DateHelper.truncateToDay(it) }
            else -> initialStartDate
        }
        // Same rule for the end: empty keeps the current end truncated to the day, filled takes
        // initialEndDate.
        DueTimeFragment.getFragmentDueTime(fragment).endDate =
            when {
                endEmpty -> DueTimeFragment.getFragmentDueTime(fragment).endDate?.let { DateHelper.truncateToDay(it) }
                else -> initialEndDate
            }
        // Copied before the check below, which reads the shared flag directly rather than this
        // field.
        DueTimeFragment.getFragmentDueTime(fragment).isTime = timeFlag.element
        // If a time is set and the start date is after the end date,
        // the start date moves to the day before the end date, keeping the start time of day.
        //
        // 如果设置了时间，且起始日期晚于结束日期，
        // 则起始日期改为结束日期的前一天，并保留起始时间。
        if (DueTimeFragment.getFragmentDueTime(fragment).run {
                startDate != null && endDate != null
                        && timeFlag.element
                        && startDate!!.time > endDate!!.time
            }) {
            // Starts from the initial end, so its seconds and milliseconds carry over; end on day
            // 10 at 15:00 with start 09:30 gives start on day 9 at 09:30.
            val cal = Calendar.getInstance()
            cal.time = initialEndDate
            // Keep the start time of day.
            cal.set(Calendar.HOUR_OF_DAY, initialStartDate.hours)
            cal.set(Calendar.MINUTE, initialStartDate.minutes)
            cal.add(Calendar.DAY_OF_MONTH, -1)
            DueTimeFragment.getFragmentDueTime(fragment).startDate = cal.time
        }
        // Must follow all assignments above, because the picker reads the updated due-time object.
        fragment.requireView()
            .findViewById<SwitRangeDatePicker>(R.id.date_picker)
            .setCalendar(DueTimeFragment.getFragmentDueTime(fragment))
        DueTimeFragment.refreshDateViews(fragment)
    }
}
