/*
 * Handles a request result in the leave-comment screen. On success it refreshes the view model. If
 * the editor is empty, it returns a "comment added" fragment result and navigates up; otherwise it
 * submits the editor's rich text through CommentSubmitAction. Remote errors 602 and 2701 each open
 * a dialog on the UI thread, and every other state or code does nothing.
 */
package io.swit.functions.approval

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import io.swit.R
import io.swit.base.customviews.editor.QuillEditor
import io.swit.base.database.model.ResultState
import extensions.runOnUi

class LeaveCommentResultHandler(private val fragment: ApprovalLeaveCommentFragment) : (ResultState<*>) -> Unit {
    override fun invoke(state: ResultState<*>) {
        if (state is ResultState.OnSuccess) {
            ApprovalLeaveCommentFragment.getApprovalViewModel(fragment).refreshLiveData()
            val quillEditor = fragment.requireView().findViewById<QuillEditor>(R.id.quillEditor)
            if (quillEditor.getText().length == 0) {
                // The result under "approvalCmt" is set before navigateUp, so it is already posted
                // when the previous screen is shown.
                fragment.setFragmentResult(
                    "approvalCmt",
                    bundleOf("approval" to fragment.getString(R.string.APPROVALS_NEW_COMMENT_ADDED))
                )
                fragment.navigateUp()
                return
            }
            quillEditor.getRichText { content ->
                CommentSubmitAction(fragment)(content)
            }
        } else if (state is ResultState.OnRemoteError) {
            val code = state.code
            if (code == 602) {
                fragment.runOnUi(LeaveCommentDialogAction(fragment))
            } else if (code == 2701) {
                // The 2701 dialog receives LeaveCommentSubmitLambda, which reloads the approval
                // and resubmits the editor content.
                fragment.runOnUi(ShowCommentDialogAction(fragment, LeaveCommentSubmitLambda(fragment)))
            }
        }
    }
}
