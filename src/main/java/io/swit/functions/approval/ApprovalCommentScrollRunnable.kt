/*
 * Scrolls the comment list to position commentList.size when a comment was sent, the last item is
 * visible or a scroll is pending, and always clears the pending flag afterwards.
 */
package io.swit.functions.approval

class ApprovalCommentScrollRunnable(
    private val isSendComment: Boolean,
    private val fragment: ApprovalCommentFragment,
    private val commentList: List<*>
) : Runnable {
    override fun run() {
        if (isSendComment || fragment.isLastItemVisibleOf() || fragment.isPendingScroll) {
            fragment.scrollToPosition(commentList.size, isMove = true, isSendComment = true)
        }
        fragment.resetPendingScroll()
    }
}
