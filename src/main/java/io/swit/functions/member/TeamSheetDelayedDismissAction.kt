/*
 * Resets the team list, then runs DismissSheetRunnable on the UI thread, so the dismissal always
 * happens on the main thread.
 */
package io.swit.functions.member

import app.member.ui.DismissSheetRunnable

internal class TeamSheetDelayedDismissAction(
    private val dialog: MemberTeamBottomSheetDialog.TeamBottomSheetDialog
) : () -> Unit {
    override fun invoke() {
        dialog.loadTeams(reset = true)
        dialog.requireActivity().runOnUiThread(DismissSheetRunnable(dialog))
    }
}
