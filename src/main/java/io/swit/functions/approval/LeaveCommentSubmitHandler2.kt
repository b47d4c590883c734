/*
 * Submit handler in which empty text just navigates up. Non-empty text is sent under a fresh
 * temporary id, and the lambda passed to sendComment clears the editor, posts an empty
 * "approvalCmt" fragment result and navigates up.
 */
package io.swit.functions.approval

import io.swit.R
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.utils.generateTempId
import io.swit.base.customviews.editor.QuillEditor

class LeaveCommentSubmitHandler2(private val fragment: ApprovalLeaveCommentFragment) : Function1<String, Unit> {
    override fun invoke(comment: String) {
        if (comment.isEmpty()) {
            fragment.navigateUp()
        } else {
            val tempId = generateTempId()
            ApprovalLeaveCommentFragment.sendComment(fragment, tempId, comment) {
                // The !! throws if the view holds no QuillEditor with this id.
                fragment.requireView().findViewById<QuillEditor>(R.id.quillEditor)!!.clear()
                fragment.setFragmentResult("approvalCmt", bundleOf())
                fragment.navigateUp()
            }
        }
    }
}
