package io.swit.functions.workspace

suspend fun UpdateUsersInGroupSuspend(
    dialog: MentionBottomSheetDialog.WorkspaceGroupAndTeamDialog
) = dialog.groupViewModelOf.getGroupInWorkspace(
    dialog.navArgsOf.groupId!!,
    dialog.navArgsOf.teamId
)
