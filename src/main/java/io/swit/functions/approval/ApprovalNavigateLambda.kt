/*
 * A suspend click handler that opens the approval history screen for the detail fragment's current
 * approval. It then dismisses the bottom sheet it came from.
 */
package io.swit.functions.approval

import android.view.View
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.R
import kotlinx.coroutines.CoroutineScope

class ApprovalNavigateLambda(
    private val detailFragment: ApprovalDetailFragment,
    private val bottomSheet: BottomSheetDialog
) : suspend (CoroutineScope, View) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View) {
        // Only the approval id is passed here; unlike the comment navigation, there is no type
        // entry.
        val bundle = bundleOf(
            "approvalId" to ApprovalDetailFragment.getApprovalIdOf(detailFragment)
        )
        detailFragment.navigate(R.id.approvalHistoryFragment, bundle)
        bottomSheet.dismiss()
    }
}
