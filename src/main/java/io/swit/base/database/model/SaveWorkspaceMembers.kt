/*
 * Writes a workspace's member users and teams to the local database through the workspace user and
 * team DAOs.
 */
package io.swit.base.database.model

internal class SaveWorkspaceMembers(
    private val users: List<WorkspaceUser>,
    private val repo: WorkspaceRepo,
    private val teams: List<WorkspaceTeam>
) {
    // Marks the current user as online, then stores the users and teams.
    suspend operator fun invoke() {
        val meaUserID = User.getCurrentUserID()
        // Only the first matching user is changed, and the change happens before the insert so
        // that it is saved.
        users.firstOrNull { it.userID == meaUserID }?.also {
            it.isMe = true
            it.status = "on"
        }
        repo.switAppDataBase.workspaceUserDao().insertWithSubList(*users.toTypedArray())
        repo.switAppDataBase.workspaceTeamDao().insertWithSubList(*teams.toTypedArray())
    }
}
