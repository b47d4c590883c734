/*
 * Writes the recurrence date into a section title, and shows a prompt string instead when the date
 * is empty.
 */
package io.swit.functions.project

import io.swit.R
import io.swit.viewmodels.RecurringData
import app.databinding.ProfileSectionBinding

internal class RecurringDateBinder(
    private val dateView: ProfileSectionBinding,
    private val fragment: ProjectContainFragment
) : Function1<RecurringData, Unit> {
    override fun invoke(recurringData: RecurringData) {
        dateView.titleText.text = recurringData.date.ifEmpty { fragment.getString(R.string.mob_set_to_repeat) }
    }
}
