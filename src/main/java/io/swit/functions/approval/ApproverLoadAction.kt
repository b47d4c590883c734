/*
 * Posts an ApproverLoadCallback, bound to the same fragment and result callback, through
 * JobRegistry.runOnUiThread with the fragment's context.
 */
package io.swit.functions.approval

import app.dialog.JobRegistry
import io.swit.base.database.model.ResultState

class ApproverLoadAction(
    private val fragment: CreateApprovalFragment,
    private val callback: (Boolean, ResultState<Unit>) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        // requireContext throws IllegalStateException if the fragment is detached, so this must be
        // invoked while it is attached.
        val context = fragment.requireContext()
        JobRegistry.runOnUiThread(JobRegistry, context, ApproverLoadCallback(fragment, callback))
    }
}
