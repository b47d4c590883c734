/*
 * Lets the user pick filter categories on another screen and stores the result. It first registers
 * a fragment result listener for the category filter, then navigates to the filter screen with the
 * current category list as the argument. When a result holding a list under data arrives, that
 * list replaces the stored category id-name pairs, the filter view is redrawn, and the filter is
 * saved.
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
 * Opens the category filter and applies the list it returns.
 */
internal class CategoryFilterLauncher(
    private val fragment: BaseDestinationFragment<DetailBinding>
) : () -> Unit {

    override fun invoke() {
        // The listener is registered before navigating, so a result the destination posts under
        // this key reaches this fragment; registering again under the same key replaces the
        // earlier listener.
        fragment.setFragmentResultListener("approvalFilterTemplate") { key, bundle ->
            if (key != "approvalFilterTemplate") {
                return@setFragmentResultListener
            }

            // A missing data value, or one that is not a List, ends the handler with the filter
            // unchanged.
            val list = bundle.get("data") as? List<*> ?: return@setFragmentResultListener

            val filter: ApprovalListFilterData = FilterSetup.getFilterData(fragment)
            @Suppress("UNCHECKED_CAST")
            filter.categoryIdNameList = list as List<Pair<String, String>>
            FilterSetup.refreshFilterView(filter, fragment)
            FilterSetup.saveFilterData(fragment, filter)
        }

        val current: List<*> = FilterSetup.getFilterData(fragment).categoryIdNameList
        NavHostFragment.findNavController(fragment)
            .navigate(2131361921, bundleOf("approvalFilterTemplate" to current), null)
    }
}
