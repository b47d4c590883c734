/*
 * Handles the last-year date option by passing option three's view id to checkDateOption, setting
 * the shared start date to one year before now and clearing the end date, then calling
 * applyAndClose with both references.
 */
package io.swit.functions.approval

import app.databinding.SelectionOptionsBinding
import io.swit.base.abstracts.BaseDestinationFragment
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref

class ApprovalDateFilterLastYear(
    private val fragment: BaseDestinationFragment<SelectionOptionsBinding>,
    private val startDate: Ref.ObjectRef<Date?>,
    private val endDate: Ref.ObjectRef<Date?>
) : Function0<Unit> {
    override fun invoke() {
        ApprovalFilterDialog.DateFragment.DateSetup.checkDateOption(fragment, fragment.binding.optionThree.id)
        val today = Calendar.getInstance()
        // On February 29, stepping back one year clamps the day and gives February 28.
        today.add(Calendar.YEAR, -1)
        startDate.element = today.time
        endDate.element = null
        ApprovalFilterDialog.DateFragment.DateSetup.applyAndClose(fragment, startDate, endDate)
    }
}
