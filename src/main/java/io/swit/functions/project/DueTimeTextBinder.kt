/*
 * Shows the selected due-time text in the form's hint view, and falls back to the set-period
 * string when that text is empty.
 */
package io.swit.functions.project

import io.swit.R
import android.content.Context
import app.databinding.FormBinding
import io.swit.viewmodels.DueTimeData

/**
 * Observer for selected due time, updates the date view text.
 */
internal class DueTimeTextBinder(
    private val binding: FormBinding,
    private val context: Context
) : Function1<DueTimeData, Unit> {
    override fun invoke(dueTimeData: DueTimeData) {
        binding.hintText.text = dueTimeData.date.ifEmpty {
            context.resources.getString(R.string.mob_set_period)
        }
    }
}
