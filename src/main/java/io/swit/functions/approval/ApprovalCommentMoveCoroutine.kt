/*
 * Once the fragment is resumed, scrolls the comment list to the comment whose ID matches the view
 * model's target ID. When no target is set, it scrolls to the last comment instead.
 */
package io.swit.functions.approval

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import io.swit.base.database.model.UserComment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun ApprovalCommentFragment.approvalCommentMoveCoroutine(isSendComment: Boolean) {
    delay(300L)
    whenResumed {
        commentAdapter.currentList.let { commentList ->
            if (getCommentViewModelOf().commentTargetID.isNotEmpty()) {
                val index = commentList.indexOfFirst {
                    (it as UserComment).comment.cmtID == getCommentViewModelOf().commentTargetID
                }
                // A target ID not found in the list gives index -1, so no scroll happens.
                if (index >= 0) scrollToPosition(index, isSendComment = isSendComment)
            } else {
                scrollToPosition(commentList.lastIndex)
            }
            // After a sent comment, runs once more with false, so the second pass scrolls without
            // the send flag and does not relaunch itself.
            if (isSendComment) {
                lifecycleScope.launch(Dispatchers.Default) {
                    approvalCommentMoveCoroutine(false)
                }
            }
        }
    }
}
