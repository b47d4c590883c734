/*
 * Waits briefly, then, once the fragment is resumed, scrolls the comment list to the target
 * comment or to its end, with highlightTarget set around the scroll.
 */
package io.swit.functions.project.task.detail

import androidx.lifecycle.whenResumed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class CommentMoveTargetCoroutine(val fragment: CommentsInTaskDetailFragment, val moveDown: Boolean) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The 300 ms pause and the wait for the resumed state both happen before the list is read.
        delay(300)
        fragment.whenResumed {
            // Highlighting is on only when moving up; when moving down it is cleared again after
            // the scroll.
            fragment.highlightTarget = !moveDown
            val commentList = fragment.commentAdapter.currentList
            // With a target ID, an ID missing from the list scrolls nowhere; without one, the list
            // goes to its last comment.
            if (fragment.commentViewModel.commentTargetID.isNotEmpty()) {
                val commentIndex = commentList.indexOfFirst {
                    it.comment.cmtID == fragment.commentViewModel.commentTargetID
                }
                if (commentIndex >= 0) {
                    fragment.scrollToCommentPosition(commentIndex, !moveDown)
                }
            } else {
                // On an empty list lastIndex is -1, and that value is passed on unchanged.
                fragment.scrollToCommentPosition(commentList.lastIndex)
            }
            if (moveDown) fragment.highlightTarget = false
        }
    }
}
