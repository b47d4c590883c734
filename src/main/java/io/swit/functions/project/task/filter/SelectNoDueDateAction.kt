/*
 * Marks no due date as the pending choice by checking the all radio button and storing TYPE_NONE,
 * without touching the date label or the view model.
 */
package io.swit.functions.project.task.filter

import io.swit.R
import io.swit.base.customviews.component.SwitRadioButton
import java.util.Date

internal class SelectNoDueDateAction(val fragment: TaskFilterDueDateFragment) : () -> Unit {
    override fun invoke() {
        val radio = fragment.requireView().findViewById<SwitRadioButton>(R.id.allRb)
        fragment.checkRadioButton(radio)
        fragment.selectedDueDate = Pair("TYPE_NONE", Date())
    }
}
