/*
 * Writes the selected workspace's users and teams to the local database through the repository's
 * DAOs.
 */
package io.swit.base.database.model

internal class SaveSelectedWorkspaceMembers(private val users: List<User>, private val repo: WorkspaceRepo, private val teams: List<Team>) {
    // Marks the current user as online, then stores the users and teams.
    suspend operator fun invoke() {
        val meaUserID = User.getCurrentUserID()
        // Only the first user matching the current ID is changed, and with no match the users are
        // saved unchanged.
        users.firstOrNull { it.userID == meaUserID }?.also {
            it.isMe = true
            it.status = "on"
            it.statusObj?.status = "on"
        }
        repo.switAppDataBase.userDao().insertWithSubList(*users.toTypedArray())
        repo.switAppDataBase.teamDao().insertWithSubList(*teams.toTypedArray())
    }
}
