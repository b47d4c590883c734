package io.swit.functions.workspace

/**
 * Loads the group shown by the fragment from its workspace.
 */
internal class UpdateUsersInGroupCoroutine(
    private val fragment: WorkspaceGroupAndTeamDetailFragment,
) {
    /**
     * workspaceId is asserted non-null, so the nav args must carry it or this throws.
     */
    suspend fun run() = fragment.groupViewModel.getGroupInWorkspace(
        fragment.navArgs.wsID!!,
        fragment.navArgs.groupID,
    )
}
