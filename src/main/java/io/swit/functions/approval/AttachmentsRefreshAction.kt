/*
 * Invoking it only asks the attachments fragment to skip the lock screen.
 */
package io.swit.functions.approval

internal class AttachmentsRefreshAction(
    private val fragment: CreateApprovalAttachmentsFragment
) : () -> Unit {

    override fun invoke() {
        fragment.requestSkipLockscreen()
    }
}
