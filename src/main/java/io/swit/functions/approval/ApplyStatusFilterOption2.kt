/*
 * Forwards a checkbox change for status 2 to the shared status toggle routine, with the list of
 * selected statuses and the filter sheet fragment it was built with.
 */
package io.swit.functions.approval

import android.widget.CompoundButton
import io.swit.databinding.SheetApprovalFilterStatusBinding
import io.swit.base.abstracts.BaseDestinationFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Action to apply filter for status 2 checkbox state.
 */
class ApplyStatusFilterOption2(
    private val selectedStatuses: MutableList<Int>,
    private val fragment: BaseDestinationFragment<SheetApprovalFilterStatusBinding>
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope, buttonView: CompoundButton, isChecked: Boolean) {
        // Status code 2 is fixed here; the option classes for codes 1 and 3 differ only in this
        // number.
        ApprovalFilterDialog.StatusFragment.StatusSetup.onStatusToggled(selectedStatuses, fragment, 2, isChecked)
    }
}
