/*
 * A suspend click handler that opens the employee selection screen from an approval's detail to
 * pick recipients. It preselects the current createRecipient value, then dismisses the bottom
 * sheet.
 */
package io.swit.functions.approval

import android.view.View
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.R
import kotlinx.coroutines.CoroutineScope

class ApprovalRecipientNavigateLambda(
    private val detailFragment: ApprovalDetailFragment,
    private val bottomSheet: BottomSheetDialog
) : suspend (CoroutineScope, View) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View) {
        val bundle = bundleOf(
            "type" to 5,
            "memberCount" to Integer.MAX_VALUE,
            "selected_ids" to ApprovalDetailFragment.getApprovalViewModelOf(detailFragment).createRecipient.value,
            "approvalId" to ApprovalDetailFragment.getApprovalIdOf(detailFragment),
            "callFrom" to "approvalRecipient",
            "approvalRecipient" to true
        )
        detailFragment.navigate(R.id.employeeSelectionFragment, bundle)
        bottomSheet.dismiss()
    }
}
