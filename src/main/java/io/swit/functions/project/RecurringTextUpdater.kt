/*
 * Shows the chosen recurrence text in the editor's title view, or the "set to repeat" prompt when
 * the recurring date string is empty.
 */
package io.swit.functions.project

import io.swit.R
import app.databinding.ItemEditorBinding
import io.swit.viewmodels.RecurringData

internal class RecurringTextUpdater(
    private val binding: ItemEditorBinding,
    private val fragment: ProjectTemplateListFragment
) : (RecurringData) -> Unit{

    override fun invoke(it: RecurringData) {
        binding.titleView.text =
        (if (it.date.isEmpty())
            fragment.getString(R.string.mob_set_to_repeat)
        else
            it.date)
    }

}
