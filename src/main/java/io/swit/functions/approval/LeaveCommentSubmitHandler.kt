/*
 * Submit handler that ignores empty comments; otherwise it sends the text under a fresh id from
 * generateTempId, passing a LeaveCommentClearAction for the fragment as the last argument.
 */
package io.swit.functions.approval

import app.utils.generateTempId

class LeaveCommentSubmitHandler(private val fragment: ApprovalLeaveCommentFragment) : Function1<String, Unit> {
    override fun invoke(comment: String) {
        if (comment.isNotEmpty()) {
            val tempId = generateTempId()
            ApprovalLeaveCommentFragment.sendComment(fragment, tempId, comment, LeaveCommentClearAction(fragment))
        }
    }
}
