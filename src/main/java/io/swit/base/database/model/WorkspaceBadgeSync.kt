/*
 * Copies a workspace's notification and mention badge counts into the unread row for the given ID
 * and writes that row back. If no row exists, a new one keyed by the ID is created.
 */
package io.swit.base.database.model

class WorkspaceBadgeSync(
    private val repo: WorkspaceRepo,
    private val wsID: String,
    private val workspace: Workspace
) {
    suspend operator fun invoke() {
        repo.switAppDataBase.workspaceDao().getWorkspaceByID(wsID)?.wsUserCount

        (repo.switAppDataBase.unreadDao().getUnread(wsID) ?: NotiMentionUnreadData(wsID = wsID))
            .also {
                // A missing badge object or a missing count is stored as 0.
                it.notiUnread = workspace.badgeCount?.notificationCnt ?: 0
                it.mentionUnread = workspace.badgeCount?.mentionCnt ?: 0
                repo.switAppDataBase.unreadDao().insert(it)
            }
    }
}
