/*
 * Forwards a picked date to the calendar fragment, which refreshes its today button, listeners,
 * label, saved recent date and calendar.
 */
package io.swit.functions.project

import java.util.Calendar
import java.util.Date

internal class CalendarDateSelectedLambda(private val fragment: ProjectInCalendarFragment) : (Date) -> Unit {
	override fun invoke(date: Date) {
		this.fragment.updateTodayButtonVisibility(date)
		this.fragment.notifyDateChanged(date)
		this.fragment.updateDateLabel(date)
		this.fragment.saveRecentDate(date)
		// The adapter gets a new Calendar set to the same instant as the picked date.
		this.fragment.calendarAdapter.updateCalendar(Calendar.getInstance().apply { setTime(date) })
	}
}
