/*
 * Handles confirming the end-after-N-occurrences dialog. When the dialog's edit text holds any
 * text, it checks the third deadline radio option, stores a clamped occurrence count with end type
 * "O" in the fragment's Recurring, and redraws the due views. Blank input changes nothing.
 */
package io.swit.functions.project.task.recurring

import android.view.View
import android.widget.RadioButton
import app.ui.actions.AlertDialogBuilder
import io.swit.R
internal class EndOccurrenceClickHandler(
    private val dueTimeFragment: RecurringDueTimeFragment
) : Function2<AlertDialogBuilder, View, Unit>
{
    override fun invoke(
        builder: AlertDialogBuilder,
        view: View
    ) {
        // A missing editText reads as an empty string, which skips the whole update.
        val input = builder.editText?.text?.toString().orEmpty()
        val length = input.length
        if (length > 0) {

            dueTimeFragment.
                requireView()
                .findViewById<RadioButton>(R.id.deadlineOptions3)
                .isChecked = true

            // Occurrence count is kept within 1..30; digits too many for an Int are more than 30
            val value = input.toIntOrNull() ?: 30
            // For example, 0 stores 1, 12 stores 12 and 45 stores 30; non-numeric text also
            // reaches the fallback of 30.
            dueTimeFragment.recurringOf().endOccurrenceValue =
                when {
                    value <= 0 -> 1
                    value > 30 -> 30
                    else -> value
                }

            dueTimeFragment.
                recurringOf()
                .endType =
                    "O"

            dueTimeFragment.refreshDueViews()
        }
    }
}
