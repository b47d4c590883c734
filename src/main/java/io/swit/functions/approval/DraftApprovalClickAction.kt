/*
 * Click handler that asks the view model to save the fragment's createApproval as a draft. On
 * ResultState.OnSuccess it shows a top-aligned snackbar and leaves the screen. Any other state
 * does nothing, so the user stays on the form.
 */
package io.swit.functions.approval

import android.view.View
import app.dialog.UiHelper
import io.swit.R
import io.swit.base.database.model.ResultState

internal class DraftApprovalClickAction(private val fragment: CreateApprovalFragment) :
    (View) -> Unit {
    override fun invoke(v: View) {
        fragment.approvalViewModel.requestDraftApproval(fragment.createApproval) {
            if (it is ResultState.OnSuccess) {
                // Tell the user the draft was saved, then leave the screen
                UiHelper.showSnackbarSimple(
                    fragment.requireContext(),
                    fragment.getString(R.string.mob_the_draft_saved),
                    customConfigure = SnackBarTopGravityAction,
                )
                // Navigation follows the snackbar call, and the snackbar is built from
                // requireContext, so the fragment must still be attached when the callback runs.
                fragment.navigateUpOrFinish()
            }
        }
    }
}
