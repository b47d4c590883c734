/*
 * Clears the comment editor, posts an empty result under the "approvalCmt" key, then navigates up.
 */
package io.swit.functions.approval

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import io.swit.R
import io.swit.base.customviews.editor.QuillEditor

internal class CommentClearAndNavigate(
    private val fragment: ApprovalLeaveCommentFragment,
) : () -> Unit {
    override fun invoke() {
        val quillEditor: QuillEditor = fragment.requireView().findViewById<QuillEditor>(R.id.quillEditor)
        quillEditor.clear()
        // The bundle carries no data, so the key alone is the signal.
        fragment.setFragmentResult("approvalCmt", bundleOf())
        fragment.navigateUp()
    }
}
