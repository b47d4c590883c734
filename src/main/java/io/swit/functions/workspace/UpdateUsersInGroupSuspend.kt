package io.swit.functions.workspace

suspend fun UpdateUsersInGroupSuspend(
    dialog: MentionBottomSheetDialog.WorkspaceGroupAndTeamDialog
) = dialog.groupViewModel.getGroupInWorkspace(
    dialog.navArgs.groupId!!,
    dialog.navArgs.teamId
)
