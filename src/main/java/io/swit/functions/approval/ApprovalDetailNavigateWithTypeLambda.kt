/*
 * A suspend click handler that opens the approval comment screen for the detail fragment's
 * approval, with type "approval". It then dismisses the bottom sheet it was launched from.
 */
package io.swit.functions.approval

import android.view.View
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.R
import kotlinx.coroutines.CoroutineScope

class ApprovalDetailNavigateWithTypeLambda(
    private val detailFragment: ApprovalDetailFragment,
    private val bottomSheet: BottomSheetDialog
) : suspend (CoroutineScope, View) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View) {
        val bundle = bundleOf(
            "approvalId" to ApprovalDetailFragment.getApprovalIdOf(detailFragment),
            "type" to "approval"
        )
        detailFragment.navigate(R.id.approvalCommentFragment, bundle)
        // Dismissal follows navigation, so the sheet closes only after the navigate call has
        // returned.
        bottomSheet.dismiss()
    }
}
