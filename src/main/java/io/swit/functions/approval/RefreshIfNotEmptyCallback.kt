package io.swit.functions.approval

/**
 * If the list of [ApprovalDetailFragment.attachments] is not empty, refresh the comment list and
 * attachments List UI.
 */
private class RefreshIfNotEmptyCallback(private val fragment: ApprovalDetailFragment) :
    Function1<Unit, Unit> {
    override fun invoke(unused: Unit) {
        // Rejected files are reported even when nothing was accepted.
        fragment.notifyRejectedFiles()

        // Skips both refreshes when no attachment remains.
        if (fragment.attachments.isNotEmpty()) {
            fragment.refreshCommentList()
            fragment.refreshAttachments()
        }
    }
}
