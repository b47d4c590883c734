/*
 * Passes the stored string list to the dialog's showMembers each time it is invoked.
 */
package io.swit.functions.workspace

internal class ApplyTeamListOnMain(
    private val dialog: MentionBottomSheetDialog.WorkspaceGroupAndTeamDialog,
    private val list: List<String>
) {
    suspend operator fun invoke() {
        dialog.showMembers(list)
    }
}
