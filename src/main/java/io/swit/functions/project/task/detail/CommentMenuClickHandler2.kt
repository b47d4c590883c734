/*
 * Handles a choice from a comment's menu. Delete removes the comment by its ID. Resend first marks
 * the comment pending, then sends it again, either as text alone or through the view flow to the
 * file upload path when it has assets.
 */
package io.swit.functions.project.task.detail

import io.swit.R
import io.swit.base.database.model.Comment
import utils.runWithViewFlow

class CommentMenuClickHandler2(val fragment: CommentsInTaskDetailFragment, val comment: Comment): Function2<Int, Int, Unit> {
    override fun invoke(model: Int, it: Int) {
        when (it) {
            R.id.menu_item_delete -> {
                fragment.commentViewModel.deleteCommentByID(comment.cmtID)
            }
            R.id.menu_item_resend -> {
                // Both resend branches below run after this call, so the comment is pending
                // whichever path is taken.
                fragment.commentViewModel.setCommentToPending(comment.cmtID)
                // Null and empty asset lists both take the text-only path; any asset sends the
                // comment through SendCommentWithAttachments instead.
                if (comment.cmtAssets.isNullOrEmpty()) {
                    fragment.commentViewModel.sendComment(comment.cmtID, comment.msg, fragment.taskIdOf, null, "task", callback = SendCommentStateHandler2(fragment))
                } else {
                    fragment.runWithViewFlow(
                        fragment.viewFlowViewModel,
                        fragment.viewFlowType,
                        SendCommentWithAttachments(comment, fragment)
                    )
                }
            }
        }
    }
}
