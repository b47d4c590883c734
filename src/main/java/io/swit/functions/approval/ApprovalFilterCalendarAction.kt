/*
 * Opens the calendar screen with the current filter dates and waits for the dates it sends back. A
 * fragment result listener under "approvalFilterCalendar" is registered first, then the navigation
 * starts. When a result arrives, it writes any returned Date values into the two shared Ref
 * holders. It then passes those holders to DateSetup.applyAndClose. Because the refs are mutable
 * holders, these writes are visible to every other holder of the same refs.
 */
package io.swit.functions.approval

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import app.databinding.SelectionOptionsBinding
import io.swit.R
import io.swit.base.abstracts.BaseDestinationFragment
import io.swit.functions.approval.ApprovalFilterDialog.DateFragment.DateSetup
import androidx.navigation.fragment.findNavController
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * Opens the calendar and applies the dates it returns.
 */
internal class ApprovalFilterCalendarAction(
    private val fragment: BaseDestinationFragment<SelectionOptionsBinding>,
    private val startDateRef: Ref.ObjectRef<Date>,
    private val endDateRef: Ref.ObjectRef<Date>,
) : () -> Unit {
    override fun invoke() {
        fragment.setFragmentResultListener("approvalFilterCalendar") { requestKey, bundle ->
            if (requestKey == "approvalFilterCalendar") {
                bundle["approvalFilterStartDate"]?.let {
                    // Only a present Date value replaces the ref. For example, if the bundle holds
                    // only a start date, the end date keeps its previous value.
                    if (it is Date) startDateRef.element = it
                }
                bundle["approvalFilterEndDate"]?.let {
                    if (it is Date) endDateRef.element = it
                }
                DateSetup.applyAndClose(fragment, startDateRef, endDateRef)
            }
        }
        // The current refs, which may be null, are passed so the calendar can start from the dates
        // already chosen.
        fragment.findNavController().navigate(
            R.id.action_ApprovalFilterDialog_to_ApprovalFilterCalendarFragment,
            bundleOf(
                "approvalFilterStartDate" to startDateRef.element,
                "approvalFilterEndDate" to endDateRef.element
            ),
            null
        )
        // After the calendar opens, optionTwo is unchecked on the options binding.
        fragment.binding.optionTwo.isChecked = false
    }
}
