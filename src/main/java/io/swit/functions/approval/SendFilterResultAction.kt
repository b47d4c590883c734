package io.swit.functions.approval

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.databinding.DetailBinding
import io.swit.base.abstracts.BaseDestinationFragment

internal class SendFilterResultAction(
    private val fragment: BaseDestinationFragment<DetailBinding>,
) : () -> Unit {

    override fun invoke() {
        (fragment.parentFragment?.parentFragment as? ApprovalFilterDialog)?.also {
            // The result is set before calling dismiss, so it is posted before that call runs.
            it.setFragmentResult("approvalFilter", bundleOf(
                "data" to ApprovalFilterDialog.FilterFragment.FilterSetup.getFilterData(fragment),
            ))
            it.dismiss()
        }
    }
}
