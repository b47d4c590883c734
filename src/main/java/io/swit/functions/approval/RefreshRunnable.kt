/*
 * Wraps the fragment's handleOpenIntentComment call as a Runnable so it can be posted to a thread
 * or handler.
 */
package io.swit.functions.approval

internal class RefreshRunnable(private val fragment: ApprovalDetailFragment) : Runnable {
    override fun run() {
        fragment.handleOpenIntentComment()
    }
}
