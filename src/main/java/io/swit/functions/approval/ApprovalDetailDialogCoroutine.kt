/*
 * Shows a confirmation dialog for recalling the approval that the fragment displays. The dialog
 * has a cancel button and a recall button. Recall asks the view model to recall by the fragment's
 * approvalId and, once the view model calls back, moves to the approval list.
 */
package io.swit.functions.approval

import app.ui.actions.AlertDialogBuilder
import android.view.View
import io.swit.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shows the dialog that confirms recalling the approval request.
 */
internal class ApprovalDetailDialogCoroutine(private val fragment: ApprovalDetailFragment) {
    suspend operator fun invoke(scope: CoroutineScope, view: View) {
        val dialog = AlertDialogBuilder(fragment.requireContext())
        dialog.setTitle(R.string.recall_request)
        dialog.setMessage(R.string.recall_warning_summary)
        dialog.multiButton {
            leftButton(R.string.cancel)
            // The completion block checks no outcome, so it navigates whenever the view model
            // calls it back.
            rightButton(R.string.recall, 2, { _ ->
                fragment.approvalViewModel.recallByApprovalId(fragment.approvalId) {
                    // Navigation is launched on Dispatchers.Main, so it runs on the main thread
                    // whichever thread delivers the callback.
                    CoroutineScope(Dispatchers.Main).launch {
                        fragment.navigate(R.id.action_ApprovalDetailFragment_to_ApprovalListFragment)
                    }
                }
            })
        }
        dialog.show()
    }
}
