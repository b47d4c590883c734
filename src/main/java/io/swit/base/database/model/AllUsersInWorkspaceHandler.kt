/*
 * Appends one fetched page of workspace users to those gathered so far, then either asks the repo
 * for the next page or stores the whole list in the local database.
 */
package io.swit.base.database.model

import androidx.room.withTransaction
import io.swit.base.consts.QueryConst
import retrofit2.Response

class AllUsersInWorkspaceHandler(
    private val users: List<User>,
    private val repo: UserRepo,
    private val wsID: String,
    private val page: Int
) : suspend (Response<SwitBaseResult<List<User>>>) -> Unit {

    override suspend fun invoke(response: Response<SwitBaseResult<List<User>>>) {
        val result = response.body()
        // A missing body or missing data counts as an empty page, which ends paging.
        val users = result?.data ?: listOf()
        val newUsers = this.users + users
        // A full page means more users may follow, so fetch the next page
        if (users.size == 99999) {
            repo.requestAllUsersInWorkspace(
                wsID = wsID,
                i = 99999,
                ii = page + 1,
                users = newUsers
            )
        } else {
            val currentUserID = User.currentUserID
            repo.switAppDataBase.withTransaction {
                // Flags the signed-in user, if present, as self and online before saving.
                val myself = newUsers.firstOrNull { it.userID == currentUserID }
                myself?.let {
                    it.isMe = true
                    it.status = "on"
                    it.statusObj?.status = "on"
                }
                // Inserts in batches of 900 inside one transaction, so 2000 users go in as 900,
                // 900 and 200.
                newUsers.asSequence().chunked(900).forEach { subList ->
                    repo.switAppDataBase.userDao().insertUser(
                        QueryConst.USER_QUERY.queryInsert(subList)
                    )
                }
            }
        }
    }
}
