/*
 * Marks upcoming as the pending due-date choice by checking its radio button and storing
 * TYPE_UPCOMING with the caller's date; nothing is committed until the apply action runs.
 */
package io.swit.functions.project.task.filter

import io.swit.R
import io.swit.base.customviews.component.SwitRadioButton
import java.util.Date

internal class SelectUpcomingDueDateAction(
    val fragment: TaskFilterDueDateFragment,
    val date: Date
) : () -> Unit {
    override fun invoke() {
        val radioUpcoming = fragment.requireView().findViewById<SwitRadioButton>(R.id.upcomingRb)
        fragment.checkRadioButton(radioUpcoming)
        fragment.selectedDueDate = Pair("TYPE_UPCOMING", date)
    }
}
