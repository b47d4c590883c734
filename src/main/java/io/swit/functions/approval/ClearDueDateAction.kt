/*
 * Clears the start of a range date picker: it empties the input text, sets the shared start date
 * to null, and pushes the remaining dates back into the calendar.
 */
package io.swit.functions.approval

import app.databinding.RangeDatePickerBinding
import io.swit.base.abstracts.BaseDestinationFragment
import io.swit.base.database.model.DueTime
import io.swit.functions.approval.ApprovalFilterDialog.CalendarFragment.CalendarSetup
import java.util.Date
import kotlin.jvm.internal.Ref

internal class ClearDueDateAction(
    private val fragment: BaseDestinationFragment<RangeDatePickerBinding>,
    private val startDate: Ref.ObjectRef<Date?>,
    private val endDate: Ref.ObjectRef<Date?>,
) : Function0<Unit> {
    override fun invoke() {
        fragment.binding.inputText.setText("")
        // startDate and endDate are Ref holders shared with the code that built this action, so it
        // also sees this null; endDate keeps its value.
        startDate.element = null
        fragment.binding.datePicker.setCalendar(DueTime(endDate.element, startDate.element))
        // Runs last, so the date texts are refreshed from the already cleared start date.
        CalendarSetup.refreshDateTexts(endDate, fragment, startDate)
    }
}
