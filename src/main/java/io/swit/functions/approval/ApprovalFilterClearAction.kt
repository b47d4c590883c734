/*
 * Clears the date filter. It selects optionX, sets both shared date refs to null and applies the
 * result through DateSetup.
 */
package io.swit.functions.approval

import app.databinding.SelectionOptionsBinding
import io.swit.base.abstracts.BaseDestinationFragment
import io.swit.functions.approval.ApprovalFilterDialog.DateFragment.DateSetup
import java.util.Date
import kotlin.jvm.internal.Ref

internal class ApprovalFilterClearAction(
    private val fragment: BaseDestinationFragment<SelectionOptionsBinding>,
    private val startDateRef: Ref.ObjectRef<Date>,
    private val endDateRef: Ref.ObjectRef<Date>,
) : () -> Unit {
    override fun invoke() {
        DateSetup.checkDateOption(fragment, fragment.binding.optionX.id)
        // Both refs are nulled before applyAndClose, so that call receives an empty range and not
        // the old dates.
        startDateRef.element = null
        endDateRef.element = null
        DateSetup.applyAndClose(fragment, startDateRef, endDateRef)
    }
}
