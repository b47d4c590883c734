/*
 * Resets the due-date screen to no due date: it checks the all radio button, stores a TYPE_NONE
 * selection and puts the pick text back in the date label.
 */
package io.swit.functions.project.task.filter

import android.widget.TextView
import io.swit.R
import io.swit.base.customviews.component.SwitRadioButton
import java.util.Date

internal class ClearDueDateAction(val fragment: TaskFilterDueDateFragment) : () -> Unit {
    override fun invoke() {
        val radio = fragment.requireView().findViewById<SwitRadioButton>(R.id.allRb)
        fragment.checkRadioButton(radio)
        // Only the fragment's pending selection changes; the view model keeps its old value until
        // ApplyDueDateAction copies this over.
        fragment.selectedDueDate = Pair("TYPE_NONE", Date())
        fragment.requireView().findViewById<TextView>(R.id.dueDate)
            .setText(fragment.getString(R.string.task_due_date_pick))
    }
}
