/*
 * Empties the comment editor, reports the cancelled draft and leaves the screen. The report uses
 * the same "approvalCmt" key and "approval" entry that LeaveCommentMultiButtonConfig uses, so a
 * listener tells the two outcomes apart only by the string value.
 */
package io.swit.functions.approval

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import io.swit.R
import io.swit.base.customviews.editor.QuillEditor

/**
 * Clears the comment editor, reports the result and leaves the screen.
 */
internal class LeaveCommentClearAction(private val fragment: ApprovalLeaveCommentFragment) :
    () -> Unit {
    override fun invoke() {
        // requireView throws if the fragment has no view, so this must run while the view exists.
        val editor = fragment.requireView().findViewById<QuillEditor>(R.id.quillEditor)
        editor.clear()
        val modifiedApproval = fragment.getString(R.string.leaveCommentDraftCanceled)
        fragment.setFragmentResult(
            "approvalCmt",
            bundleOf("approval" to modifiedApproval)
        )
        fragment.navigateUp()
    }
}
