/*
 * Fills the multi-button part of the invite options dialog. It adds a cancel-invitation header and
 * an OK button, and clicking OK removes this invite history entry.
 */
package io.swit.functions.workspace

import app.ui.actions.AlertDialogBuilder
import io.swit.R
import io.swit.base.database.model.WorkspaceInviteHistory

internal class InviteHistoryMenuBuilder(
    private val fragment: WorkspaceInviteListFragment,
    private val history: WorkspaceInviteHistory
) : Function1<AlertDialogBuilder.MultiButtonBuilder, Unit> {
    override fun invoke(mb: AlertDialogBuilder.MultiButtonBuilder) {
        mb.header(R.string.title_cancel_invitation)
        mb.rightButton(R.string.action_ok, onClick = RemoveInviteHistoryAction(fragment, history))
    }
}
