/*
 * Wraps the dialog's team reload as a no-argument callback to pass around.
 */
package io.swit.functions.workspace

class UpdateUsersInGroupAction(
    private val dialog: MentionBottomSheetDialog.WorkspaceGroupAndTeamDialog
) : Function0<Unit> {

    override fun invoke() {
        dialog.reloadTeams()
    }

}
