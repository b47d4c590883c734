package io.swit.functions.approval

/**
 * Refresh the comment list and attachments UI. To be used as a callback for file checking results.
 */
private class RefreshAllCallback(private val fragment: ApprovalDetailFragment) :
    Function1<Unit, Unit> {
    override fun invoke(unused: Unit) {
        // Reports rejections first, then refreshes both lists regardless of attachment count.
        fragment.notifyRejectedFiles()
        fragment.refreshCommentList()
        fragment.refreshAttachments()
    }
}
