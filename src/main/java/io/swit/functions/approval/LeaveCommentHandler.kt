/*
 * Handles a submitted comment: an empty one only navigates up, and any other one is sent under a
 * new temporary id.
 */
package io.swit.functions.approval

import app.utils.generateTempId

internal class LeaveCommentHandler(
    private val fragment: ApprovalLeaveCommentFragment,
) : Function1<String, Unit> {
    override fun invoke(comment: String) {
        // Only a zero-length string counts as empty, so a comment of spaces is still sent.
        if (comment.isEmpty()) {
            fragment.navigateUp()
        } else {
            val tempId = generateTempId()
            ApprovalLeaveCommentFragment.sendComment(fragment, tempId, comment, CommentClearAndNavigate(fragment))
        }
    }
}
