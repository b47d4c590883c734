package io.swit.functions.workspace

internal suspend fun refreshUsers(fragment: WorkspaceAddMemberSelectFragment, workspaceId: String) {
    val currentViewFlow = fragment.viewFlowViewModel.getLastViewFlow(fragment.viewFlowType)
    // Refresh when no workspace is given or it is the last viewed one
    val isRefresh = workspaceId.isEmpty() || currentViewFlow.wsID == workspaceId
    fragment.workspaceViewModel.requestUsersInWorkspace(workspaceId, isRefresh)
}
