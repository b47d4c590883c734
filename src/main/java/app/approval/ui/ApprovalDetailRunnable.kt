/*
 * When run, refreshes the fragment's comment list, then its attachments.
 */
package app.approval.ui

import io.swit.functions.approval.ApprovalDetailFragment

class ApprovalDetailRunnable(private val fragment: ApprovalDetailFragment): Runnable {
    override fun run() {
        fragment.refreshCommentList()
        fragment.refreshAttachments()
    }
}
