/*
 * Sends the workspace invitation again to the history entry's email, using the fragment's
 * workspace id and domain, and then closes the bottom sheet that held the option.
 */
package io.swit.functions.workspace

import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.base.database.model.WorkspaceInviteHistory

internal class InviteEmailOnClick(
    private val fragment: WorkspaceInviteListFragment,
    private val history: WorkspaceInviteHistory,
    private val dialog: BottomSheetDialog
) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.inviteEmailWorkspace(
            fragment.wsId, fragment.wsDomain, history.userEmail
        )
        dialog.dismiss()
    }
}
