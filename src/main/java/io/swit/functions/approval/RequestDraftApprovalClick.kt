/*
 * On a click, asks for a draft approval of the fragment's createApproval, and
 * DraftSaveResultHandler gets the result.
 */
package io.swit.functions.approval

import android.view.View

internal class RequestDraftApprovalClick(private val fragment: CreateApprovalFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {
        fragment.approvalViewModel.requestDraftApproval(fragment.createApproval, DraftSaveResultHandler(fragment))
    }
}
