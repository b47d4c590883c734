/*
 * Marks today as the pending due-date choice by checking the today radio button and pairing
 * TYPE_TODAY with the current time of the tap.
 */
package io.swit.functions.project.task.filter

import io.swit.R
import io.swit.base.customviews.component.SwitRadioButton
import java.util.Date

internal class SelectTodayDueDateAction(val fragment: TaskFilterDueDateFragment) : () -> Unit {
    override fun invoke() {
        val radio = fragment.requireView().findViewById<SwitRadioButton>(R.id.todayRb)
        fragment.checkRadioButton(radio)
        fragment.selectedDueDate = Pair("TYPE_TODAY", Date())
    }
}
