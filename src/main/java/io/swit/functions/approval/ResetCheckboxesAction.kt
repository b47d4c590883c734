/*
 * Callback that unchecks the three checkboxes of the fragment's binding, starting with the third.
 */
package io.swit.functions.approval

import app.databinding.ApprovalItemBinding3
import io.swit.base.abstracts.BaseDestinationFragment

internal class ResetCheckboxesAction(
    private val fragment: BaseDestinationFragment<ApprovalItemBinding3>
) : () -> Unit {

    override fun invoke() {

        // Uncheck all three checkboxes.
        fragment.binding.thirdCheckBox.isChecked = false
        // Any box that was checked may fire its checked-change listener here.
        fragment.binding.secondCheckBox.isChecked = false
        fragment.binding.firstCheckBox.isChecked = false
    }
}
