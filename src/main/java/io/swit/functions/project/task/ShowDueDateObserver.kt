/*
 * Shows the selected due date on the form's label, or the set-period prompt string when the date
 * text is empty.
 */
package io.swit.functions.project.task

import app.databinding.FormBinding
import io.swit.R
import io.swit.viewmodels.DueTimeData
import kotlin.jvm.internal.Lambda

internal class ShowDueDateObserver(private val binding: FormBinding, private val fragment: MyTasksFragment) : Lambda<Unit>(1), Function1<DueTimeData, Unit> {
    override fun invoke(it: DueTimeData) {
        val date = it.date
        binding.labelText.setText(if (date.length == 0) fragment.getString(R.string.mob_set_period) else date)
    }
}
