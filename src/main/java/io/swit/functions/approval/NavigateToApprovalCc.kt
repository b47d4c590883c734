/*
 * Opens the CC picker for the fragment's approval and then closes the bottom sheet. The picker
 * gets type 1, no practical cap on members, the CC ids currently held by the view model as
 * preselection, and the approval id.
 */
package io.swit.functions.approval
import com.google.android.material.bottomsheet.BottomSheetDialog

import android.view.View
import androidx.core.os.bundleOf
import io.swit.R
import kotlinx.coroutines.CoroutineScope

internal class NavigateToApprovalCc(
    private val fragment: ApprovalDetailFragment,
    private val dialog: BottomSheetDialog
) : suspend (CoroutineScope, View) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View) {
        fragment.navigate(
            R.id.navigation_navigate_approval_cc,
            bundleOf(
                "type" to 1,
                "memberCount" to Integer.MAX_VALUE,
                "selected_ids" to fragment.getApprovalViewModelOf().createCC.value,
                "approvalId" to fragment.getApprovalIdOf(),
                "callFrom" to "approvalCC",
                "approvalCC" to true
            )
        )
        // Dismissal comes after the navigate call, so the sheet closes only once navigation has
        // been requested.
        dialog.dismiss()
    }
}
