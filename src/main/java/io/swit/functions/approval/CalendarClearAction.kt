/*
 * Clears the second field of a date range picker by emptying its text and dropping the start date,
 * then pushes the remaining range into the calendar and refreshes the shown dates.
 */
package io.swit.functions.approval

import app.databinding.RangeDatePickerBinding
import io.swit.base.abstracts.BaseDestinationFragment
import io.swit.base.database.model.DueTime
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * The dates are Ref holders, so the null written here is seen by any other code holding the same
 * Ref.
 */
internal class CalendarClearAction(
    private val fragment: BaseDestinationFragment<RangeDatePickerBinding>,
    private val startDate: Ref.ObjectRef<Date?>,
    private val endDate: Ref.ObjectRef<Date?>,
) : () -> Unit {
    override fun invoke() {
        fragment.binding.secondInput.setText("")
        startDate.element = null
        fragment.binding.datePicker.setCalendar(
            DueTime(
                startDate.element,
                endDate.element,
            ),
        )
        ApprovalFilterDialog.CalendarFragment.DateRangePicker.refreshDateTexts(startDate, fragment, endDate)
    }
}
