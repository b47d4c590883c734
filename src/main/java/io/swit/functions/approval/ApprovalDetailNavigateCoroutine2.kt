/*
 * Suspend extension that navigates to the approval history screen, passing the id from
 * getApprovalIdOf under "approvalId", then dismisses the given bottom sheet.
 */
package io.swit.functions.approval

import io.swit.R
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialog

// Coroutine: navigate to ApprovalHistory
@Suppress("FunctionName")
internal suspend fun ApprovalDetailFragment.approvalDetailNavigateCoroutine2(bottomSheet: BottomSheetDialog) {
    navigate(
        R.id.action_detailFragment_to_approvalHistoryFragment,
        bundleOf("approvalId" to getApprovalIdOf(this))
    )
    bottomSheet.dismiss()
}
