/*
 * Resets the team list, then runs DismissFragmentRunnable for the dialog on the UI thread.
 */
package io.swit.functions.member

import app.member.ui.DismissFragmentRunnable

internal class TeamSheetDismissAction(
    private val dialog: MemberTeamBottomSheetDialog.TeamBottomSheetDialog
) : () -> Unit {
    override fun invoke() {
        dialog.loadTeams(reset = true)
        dialog.requireActivity().runOnUiThread(DismissFragmentRunnable(dialog))
    }
}
