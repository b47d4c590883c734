/*
 * Reloads the approval from remote, then submits any editor text as a comment; when the editor is
 * empty it leaves the screen instead.
 */
package io.swit.functions.approval

import io.swit.R
import io.swit.base.customviews.editor.QuillEditor
import io.swit.viewmodels.ApprovalViewModel

class LeaveCommentSubmitLambda(private val fragment: ApprovalLeaveCommentFragment) : () -> Unit {
    override fun invoke() {
        val approvalViewModel: ApprovalViewModel = ApprovalLeaveCommentFragment.getApprovalViewModel(fragment)
        approvalViewModel.loadRemote(ApprovalLeaveCommentFragment.getApprovalId(fragment), null)
        val quillEditor = fragment.requireView().findViewById<QuillEditor>(R.id.quillEditor)
        // Unlike the success path in LeaveCommentResultHandler, an empty editor here navigates up
        // without setting the approvalCmt fragment result.
        if (quillEditor.getText().length == 0) {
            fragment.navigateUp()
            return
        }
        quillEditor.getRichText { content ->
            CommentSubmitAction(fragment)(content)
        }
    }
}
