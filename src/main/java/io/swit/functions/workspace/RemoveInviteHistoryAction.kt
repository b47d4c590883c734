/*
 * A button click handler that asks the invite view model to delete one invite history record,
 * found by the fragment's workspace domain and the entry's wsInviteRelId. It ignores the builder
 * and view arguments.
 */
package io.swit.functions.workspace

import app.ui.actions.AlertDialogBuilder
import android.view.View
import io.swit.base.database.model.WorkspaceInviteHistory

internal class RemoveInviteHistoryAction(
    private val fragment: WorkspaceInviteListFragment,
    private val history: WorkspaceInviteHistory
) : Function2<AlertDialogBuilder, View, Unit> {
    override fun invoke(@Suppress("UNUSED_PARAMETER") builder: AlertDialogBuilder, @Suppress("UNUSED_PARAMETER") view: View) {
        fragment.viewModel
            .removeInviteWorkspaceHistory(fragment.wsDomain, history.wsInviteRelId)
    }
}
