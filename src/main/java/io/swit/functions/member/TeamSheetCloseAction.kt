/*
 * Resets the team list with loadTeams(reset = true), then dismisses the parent bottom sheet if
 * there is one.
 */
package io.swit.functions.member

internal class TeamSheetCloseAction(
    private val dialog: MemberTeamBottomSheetDialog.TeamBottomSheetDialog
) : () -> Unit {
    override fun invoke() {
        dialog.loadTeams(reset = true)
        val dialogFragment = dialog.parentBottomSheet
        dialogFragment?.dismiss()
    }
}
