/*
 * Callback that calls notifyRejectedFiles on the held ApprovalDetailFragment each invocation.
 */
package io.swit.functions.approval

internal class RefreshApprovalDetailAction(private val fragment: ApprovalDetailFragment): () -> Unit{
    override fun invoke() {
        fragment.notifyRejectedFiles()
    }
}
