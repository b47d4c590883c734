/*
 * Callback that calls DateRangePicker.applyFocusedField with false for the given range picker
 * fragment.
 */
package io.swit.functions.approval

import app.databinding.RangeDatePickerBinding
import io.swit.base.abstracts.BaseDestinationFragment

internal class CalendarResetAction(
    private val fragment: BaseDestinationFragment<RangeDatePickerBinding>,
) : () -> Unit {
    override fun invoke() {
        ApprovalFilterDialog.CalendarFragment.DateRangePicker.applyFocusedField(fragment, false)
    }
}
