/*
 * Submits an edit to an existing comment from the approval editor. It acts only when there is text
 * or an attachment and the fragment reports an editing state. The edit is sent through the
 * CommentViewModel, and its callback resets the editing state with CommentEditingResetCoroutine.
 */
package io.swit.functions.approval

import android.view.View
import io.swit.R
import io.swit.base.customviews.editor.QuillEditor

internal class EditCommentSubmitAction(private val fragment: ApprovalDetailFragment) : (String) -> Unit {
    override fun invoke(payload: String) {
        if ((payload.isNotEmpty() || fragment.getAttachments().isNotEmpty()) &&
            fragment.isEditingComment()
        ) {
            // When no comment is being edited, the edit call is skipped, but the editor below is
            // still cleared.
            if (fragment.getEditingComment() != null) {
                fragment.clearEditing()
                fragment.getCommentViewModelOf().editComment(
                    fragment.getEditingComment()!!.cmtID,
                    payload,
                    fragment.getApprovalIdOf(),
                    callback = { CommentEditingResetCoroutine(fragment).run(it) },
                )
            }
            (fragment.view?.findViewById<View>(R.id.approvalEditor) as QuillEditor).clear(false)
        }
    }
}
