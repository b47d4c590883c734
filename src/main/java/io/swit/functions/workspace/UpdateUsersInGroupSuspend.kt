/*
 * Suspends to fetch the group for the dialog's workspace and group IDs.
 */
package io.swit.functions.workspace

suspend fun UpdateUsersInGroupSuspend(
    dialog: MentionBottomSheetDialog.WorkspaceGroupAndTeamDialog
) = dialog.groupViewModel.getGroupInWorkspace(
    dialog.navArgs.wsID ?: "",
    dialog.navArgs.groupID
)
