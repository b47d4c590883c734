/*
 * Handles the last-month date option by passing option four's view id to checkDateOption, setting
 * the shared start date to one month before now and clearing the end date, then handing both
 * references to applyAndClose.
 */
package io.swit.functions.approval

import app.databinding.SelectionOptionsBinding
import io.swit.base.abstracts.BaseDestinationFragment
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref

class ApprovalDateFilterLastMonth(
    private val fragment: BaseDestinationFragment<SelectionOptionsBinding>,
    private val startDate: Ref.ObjectRef<Date?>,
    private val endDate: Ref.ObjectRef<Date?>
) : Function0<Unit> {
    override fun invoke() {
        ApprovalFilterDialog.DateFragment.DateSetup.checkDateOption(fragment, fragment.binding.optionFour.id)
        val today = Calendar.getInstance()
        // Calendar clamps the day to the target month, so March 31 minus one month gives the last
        // day of February.
        today.add(Calendar.MONTH, -1)
        startDate.element = today.time
        endDate.element = null
        ApprovalFilterDialog.DateFragment.DateSetup.applyAndClose(fragment, startDate, endDate)
    }
}
