/*
 * Handles the last-week date option by passing option five's view id to checkDateOption, setting
 * the shared start and end references, then handing both to applyAndClose.
 */
package io.swit.functions.approval

import app.databinding.SelectionOptionsBinding
import io.swit.base.abstracts.BaseDestinationFragment
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref

class ApprovalDateFilterLastWeek(
    private val fragment: BaseDestinationFragment<SelectionOptionsBinding>,
    private val startDate: Ref.ObjectRef<Date?>,
    private val endDate: Ref.ObjectRef<Date?>
) : Function0<Unit> {
    override fun invoke() {
        // Last week: starts 7 days ago, no end date
        ApprovalFilterDialog.DateFragment.DateSetup.checkDateOption(fragment, fragment.binding.optionFive.id)
        val today = Calendar.getInstance()
        // Subtracting days crosses month and year boundaries and keeps the time of day, so 10:00
        // on January 3 becomes 10:00 on December 27 of the year before.
        today.add(Calendar.DATE, -7)
        startDate.element = today.time
        endDate.element = null
        ApprovalFilterDialog.DateFragment.DateSetup.applyAndClose(fragment, startDate, endDate)
    }
}
