/*
 * Applies a picked calendar date to the fragment's today button, label and saved recent date, then
 * syncs both adapters to it.
 */
package io.swit.functions.project

import app.sydabex.CalendarAdapter
import java.util.Calendar
import java.util.Date

/**
 * Calendar date select action.
 */
internal class CalendarDateSelectAction(
    private val fragment: ProjectInCalendarFragment,
    private val date: Date,
    private val listener: CalendarAdapter
) : () -> Unit {
    override fun invoke() {
        fragment.updateTodayButtonVisibility(date)
        fragment.notifyDateChanged(date)
        fragment.updateDateLabel(date)
        fragment.saveRecentDate(date)
        // A new Calendar is built on each call so the adapter's current date matches the picked
        // one.
        fragment.calendarAdapter.currentDate = Calendar.getInstance().apply { time = date }
        listener.selectedDate = date
    }
}
