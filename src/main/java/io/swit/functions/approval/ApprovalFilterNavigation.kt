/*
 * Sends statusList back under the result key approvalFilterStatus, as the bundle entry data, then
 * navigates up.
 */
package io.swit.functions.approval

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import io.swit.databinding.SheetApprovalFilterStatusBinding
import io.swit.base.abstracts.BaseDestinationFragment

class ApprovalFilterNavigation(
    private val fragment: BaseDestinationFragment<SheetApprovalFilterStatusBinding>,
    private val statusList: List<Int>,
) : () -> Unit {
    override fun invoke() {
        // The result is set before navigating up, so the previous destination's listener receives
        // it.
        fragment.setFragmentResult("approvalFilterStatus", bundleOf("data" to statusList))
        fragment.findNavController().navigateUp()
    }
}
