/*
 * Marks past due as the pending choice by checking the past radio button and storing TYPE_PAST
 * with the caller's date; the view model changes only when the choice is applied.
 */
package io.swit.functions.project.task.filter

import io.swit.R
import io.swit.base.customviews.component.SwitRadioButton
import java.util.Date

internal class SelectPastDueDateAction(val fragment: TaskFilterDueDateFragment, val date: Date) :
    () -> Unit {
    override fun invoke() {
        val radioPast = fragment.requireView().findViewById<SwitRadioButton>(R.id.pastRb)
        fragment.checkRadioButton(radioPast)
        fragment.selectedDueDate = Pair("TYPE_PAST", date)
    }
}
