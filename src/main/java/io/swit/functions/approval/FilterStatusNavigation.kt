/*
 * Opens the status filter screen with the current status selection and first registers a listener
 * for the screen's result under the same "approvalFilterStatus" key.
 */
package io.swit.functions.approval

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import app.databinding.DetailBinding
import io.swit.R
import io.swit.base.abstracts.BaseDestinationFragment
import androidx.navigation.fragment.NavHostFragment

internal class FilterStatusNavigation(
    private val fragment: BaseDestinationFragment<DetailBinding>
) : Function0<Unit> {
    override fun invoke(): Unit = run {
        fragment.setFragmentResultListener(
            "approvalFilterStatus",
            ApprovalFilterStatusListener(fragment)
        )
        // The status list comes from the filter data held for this fragment; the null third
        // argument means no extra NavOptions.
        NavHostFragment.findNavController(fragment)
            .navigate(
                R.id.filterStatusFragment,
                bundleOf(
                    "approvalFilterStatus" to ApprovalFilterDialog.FilterFragment.getFilterData(fragment).statusList
                ),
                null
            )
    }
}
