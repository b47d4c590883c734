/*
 * Opens the approval filter screen. It first registers DateFilterListener for the
 * "approvalFilterDate" result, then navigates with the current filter's start and end dates as
 * arguments.
 */
package io.swit.functions.approval

import io.swit.R
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import app.databinding.DetailBinding
import io.swit.base.abstracts.BaseDestinationFragment

internal class OpenApprovalFilterAction(
    private val fragment: BaseDestinationFragment<DetailBinding>,
) : () -> Unit {

    override fun invoke() {
        // Registering before navigating puts the listener in place before the filter screen can
        // set its date result.
        fragment.setFragmentResultListener("approvalFilterDate", DateFilterListener(fragment))
        fragment.findNavController().navigate(
            R.id.action_approval_to_approval_filter,
            bundleOf(
                "approvalFilterStartDate" to ApprovalFilterDialog.FilterFragment.FilterSetup.getFilterData(fragment).startDate,
                "approvalFilterEndDate" to ApprovalFilterDialog.FilterFragment.FilterSetup.getFilterData(fragment).endDate,
            ),
            null,
        )
    }
}
