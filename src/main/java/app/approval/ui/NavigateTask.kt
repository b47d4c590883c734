/*
 * Runnable that defers navigation, calling the create-approval fragment's navigate with the stored
 * destination id.
 */
package app.approval.ui

import io.swit.functions.approval.CreateApprovalFragment

class NavigateTask(private val fragment: CreateApprovalFragment, private val destinationId: Int) : Runnable {

    override fun run() {
        fragment.navigate(destinationId)
    }
}
