/*
 * Reloads the team sheet's teams using loadTeams defaults, without a reset.
 */
package io.swit.functions.member

internal class TeamSheetResetAction(
    private val dialog: MemberTeamBottomSheetDialog.TeamBottomSheetDialog
) : () -> Unit {
    override fun invoke() {
        dialog.loadTeams()
    }
}
