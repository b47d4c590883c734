/*
 * Resets the approval list filter: a default ApprovalListFilterData is first shown in the
 * fragment's filter view, then saved over whatever filter was stored.
 */
package io.swit.functions.approval

import app.databinding.DetailBinding
import io.swit.base.abstracts.BaseDestinationFragment
import io.swit.viewmodels.ApprovalListFilterData

class ApprovalFilterResetLambda(private val fragment: BaseDestinationFragment<DetailBinding>) : Function0<Unit> {
    override fun invoke() {
        val data = ApprovalListFilterData()
        ApprovalFilterDialog.FilterFragment.FilterSetup.refreshFilterView(data, fragment)
        ApprovalFilterDialog.FilterFragment.FilterSetup.saveFilterData(fragment, data)
    }
}
