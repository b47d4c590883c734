/*
 * A zero-argument callback that reapplies the calendar's focused-field setup to the given
 * date-picker fragment, passing true, each time it is invoked.
 */
package io.swit.functions.approval

import app.databinding.RangeDatePickerBinding
import io.swit.base.abstracts.BaseDestinationFragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ApprovalFilterResetAction(
    private val fragment: BaseDestinationFragment<RangeDatePickerBinding>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        ApprovalFilterDialog.CalendarFragment.CalendarSetup.applyFocusedField<RangeDatePickerBinding>(fragment, true)
    }
}
