/*
 * A click handler that takes a ViewFlowEntity and opens an emoji sheet whose arguments carry the
 * comment id, the flow's workspace id, the comment type, a "task" caller tag and the view-flow
 * type.
 */
package io.swit.functions.project.task.detail

import androidx.core.os.bundleOf
import io.swit.base.database.model.Comment
import io.swit.base.database.model.ViewFlowEntity
import io.swit.functions.emoji.EmojiBottomSheetDialog
import io.swit.viewmodels.EmojiViewModel

/**
 * Opens the emoji picker for a task comment, in the workspace of the given view flow.
 */
class OpenCommentEmojiAction(
    private val fragment: CommentsInTaskDetailFragment,
    private val comment: Comment
) : (ViewFlowEntity) -> Unit {
    override fun invoke(viewFlow: ViewFlowEntity) {
        val dialog = EmojiBottomSheetDialog()
        dialog.arguments = bundleOf(
            "sendID" to comment.cmtID,
            "wsID" to viewFlow.wsID,
            "type" to EmojiViewModel.COMMENT_TYPE,
            "callFrom" to "task",
            "viewFlowType" to fragment.viewFlowType
        )
        // Shown on the comments fragment's child manager without a tag, so the sheet belongs to
        // that fragment.
        dialog.show(fragment.childFragmentManager, null)
    }
}
