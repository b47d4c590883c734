/*
 * Sends non-empty comment text through sendComment with a fresh temporary id and an
 * ApprovalLeaveCommentAction as the callback, and ignores empty text.
 */
package io.swit.functions.approval

import app.utils.generateTempId

internal class CommentSubmitAction(
    private val fragment: ApprovalLeaveCommentFragment,
) : (String) -> Unit {
    override fun invoke(content: String) {
        if (content.isNotEmpty()) {
            val tempCommentId = generateTempId()
            ApprovalLeaveCommentFragment.sendComment(
                fragment,
                tempCommentId,
                content,
                ApprovalLeaveCommentAction(fragment),
            )
        }
    }
}
