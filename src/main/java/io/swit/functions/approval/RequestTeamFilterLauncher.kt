/*
 * Lets the user pick request teams on another screen and stores the result. It registers a
 * fragment result listener under the request team filter key, then navigates to the team filter
 * screen, passing the currently stored request team list. A returned list under data replaces the
 * stored request team id-name pairs, after which the filter view is redrawn and the filter saved.
 */
package io.swit.functions.approval

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener

import app.databinding.DetailBinding
import io.swit.base.abstracts.BaseDestinationFragment
import io.swit.functions.approval.ApprovalFilterDialog.FilterFragment.FilterSetup
import io.swit.viewmodels.ApprovalListFilterData
import androidx.navigation.fragment.NavHostFragment

/**
 * Opens the request team filter and applies the list it returns.
 */
internal class RequestTeamFilterLauncher(
    private val fragment: BaseDestinationFragment<DetailBinding>
) : () -> Unit {

    override fun invoke() {
        // The listener is set up before navigating so the destination's result is delivered here;
        // a second registration under this key replaces the first.
        fragment.setFragmentResultListener("approvalFilterRequestTeam") { key, bundle ->
            if (key != "approvalFilterRequestTeam") {
                return@setFragmentResultListener
            }

            // If data is absent or not a List, the handler returns and the stored request teams
            // stay as they were.
            val list = bundle.get("data") as? List<*> ?: return@setFragmentResultListener

            val filter: ApprovalListFilterData = FilterSetup.getFilterData(fragment)
            @Suppress("UNCHECKED_CAST")
            filter.requestTeamIdNameList = list as List<Pair<String, String>>
            FilterSetup.refreshFilterView(filter, fragment)
            FilterSetup.saveFilterData(fragment, filter)
        }

        val current: List<*> = FilterSetup.getFilterData(fragment).requestTeamIdNameList
        NavHostFragment.findNavController(fragment)
            .navigate(2131361919, bundleOf("approvalFilterRequestTeam" to current), null)
    }
}
