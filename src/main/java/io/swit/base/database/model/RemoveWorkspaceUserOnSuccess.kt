/*
 * Clears a deleted user out of the local database. It deletes the user row, then shrinks or drops
 * every team and group found for that user, and finally reports the first result to the callback.
 * All DAO calls suspend, so execute must run inside a coroutine.
 */
package io.swit.base.database.model

import app.utils.toLikePattern
class RemoveWorkspaceUserOnSuccess(
    private val data: ArrayList<UserDeleteResult>,
    private val userID: String,
    private val repo: UserRepo,
    private val callBack: (ResultState<UserDeleteResult>) -> Unit
) {

    suspend fun execute() {
        // Deletes by the user ID from the server result when there is one, and otherwise by the
        // requested ID.
        data.firstOrNull()?.userID?.let {
            repo.switAppDataBase.userDao().deleteWithUserId(it)
        } ?: repo.switAppDataBase.userDao().deleteWithUserId(userID)


        // Teams are found with a LIKE pattern built from the user ID, not by an exact key.
        repo.switAppDataBase.teamDao().findTeamByUserID(toLikePattern(userID))
            .forEach { team ->
                if (null == team.memberCnt || team.memberCnt == 0 || team.memberCnt!! - 1 == 0) {
                    repo.switAppDataBase.teamDao().delete(team)
                } else {
                    team.memberCnt = team.memberCnt!! - 1

                    team.users?.remove(userID)

                    repo.switAppDataBase.teamDao().update(team)
                }

            }
        repo.switAppDataBase.groupDao().findTeamByUserID(toLikePattern(userID))
            .forEach {
                // Groups already at zero are left untouched.
                if (it.userCount > 0) {
                    it.userCount -= 1

                    it.users?.remove(userID)

                    repo.switAppDataBase.groupDao().update(it)
                }
            }
        // An empty data list is passed on as a success carrying null.
        callBack(ResultState.onSuccess(data.firstOrNull()))

    }


}
