/*
 * A fragment-result listener that copies the chosen status values into the stored approval filter,
 * then redraws and saves that filter.
 */
package io.swit.functions.approval

import android.os.Bundle
import app.databinding.DetailBinding
import io.swit.base.abstracts.BaseDestinationFragment
import io.swit.viewmodels.ApprovalListFilterData

class ApprovalFilterStatusListener(private val fragment: BaseDestinationFragment<DetailBinding>) : (String, Bundle) -> Unit {
    override fun invoke(key: String, bundle: Bundle) {
        // Results under any other key are ignored.
        if (key != "approvalFilterStatus") {
            return
        }
        // A missing "data" list returns early and leaves the saved filter unchanged, but an empty
        // list is kept and clears the previous status selection.
        val selected = bundle.getIntegerArrayList("data") ?: return
        val data: ApprovalListFilterData = ApprovalFilterDialog.FilterFragment.FilterSetup.getFilterData(fragment)
        // Only statusList changes; every other field of the loaded filter is saved as it was.
        data.statusList = selected
        ApprovalFilterDialog.FilterFragment.FilterSetup.refreshFilterView(data, fragment)
        ApprovalFilterDialog.FilterFragment.FilterSetup.saveFilterData(fragment, data)
    }
}
