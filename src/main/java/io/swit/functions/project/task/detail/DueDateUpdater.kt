/*
 * Writes the due date to the form label, or a set-period prompt when the date is empty.
 */
package io.swit.functions.project.task.detail

import app.databinding.FormBinding
import io.swit.R
import io.swit.viewmodels.DueTimeData

internal class DueDateUpdater(
    private val binding: FormBinding,
    private val fragment: OverviewInTaskDetailFragment
) : (DueTimeData) -> Unit {

    override fun invoke(data: DueTimeData) {
        data.run {
            val dateView = binding.labelText
            // A date made only of spaces is not empty, so it is shown as it is.
            dateView.text = this.date.ifEmpty { fragment.getString(R.string.mob_set_period) }
        }
    }
}
