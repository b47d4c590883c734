/*
 * A zero-argument callback that clears the comment editor, publishes the approving label under the
 * "approvalCmt" result key and then navigates back.
 */
package io.swit.functions.approval

import io.swit.R
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import io.swit.base.customviews.editor.QuillEditor
import kotlin.jvm.internal.Lambda

internal class ApprovalLeaveCommentAction(
    private val fragment: ApprovalLeaveCommentFragment,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val qEdit = fragment.requireView().findViewById<QuillEditor>(R.id.quillEditor)
        qEdit.clear()

        // The result is set before navigateUp, so the previous screen's listener can receive it.
        fragment.setFragmentResult("approvalCmt", bundleOf("approval" to fragment.getString(R.string.approving)))
        fragment.navigateUp()
    }
}
