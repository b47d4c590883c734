/*
 * Shows an alert whose title, message and positive button come from fixed resources, so the dialog
 * looks the same for every invite result.
 */
package io.swit.functions.workspace

import app.ui.actions.AlertDialogBuilder
import io.swit.base.database.model.WorkspaceInviteEmailResult

internal class WorkspaceInviteEmailResultDialog(
    private val fragment: WorkspaceInviteListFragment
) : Function1<WorkspaceInviteEmailResult, Unit> {

    override fun invoke(result: WorkspaceInviteEmailResult) {
        // requireContext throws if the fragment is detached when the result arrives.
        val context = fragment.requireContext()
        val builder = AlertDialogBuilder(context)
        builder.setTitle(2132017961)
        builder.setMessage(2132017962)
        builder.setPositiveButton(2132018474)
        builder.show()
    }
}
