/*
 * Stores a fetched user for one workspace: it flags whether the user is the current one, sets that
 * user's status to "on", and inserts or updates the row inside a Room transaction. A null body or
 * null data skips all of it.
 */
package io.swit.base.database.model
import retrofit2.Response
import androidx.room.withTransaction

internal class GetUserByWsIdHandler(
    private val userID: String,
    private val wsID: String,
    private val repo: UserRepo
) : suspend (Response<SwitBaseResult<User>>) -> Unit {
    override suspend operator fun invoke(it: Response<SwitBaseResult<User>>) {
        it.body()?.data?.also { data ->
            data.isMe = userID == User.currentUserID
            if (data.isMe) {
                data.status = "on"
                data.statusObj?.status = "on"
            }
            data.keyID = "$wsID/$userID"
            val database = repo.switAppDataBase
            database.withTransaction {
                repo.switAppDataBase.userDao().also { dao ->
                    if (dao.getUser(wsID, userID) == null)
                        dao.insert(data)
                    else dao.update(data)
                }
            }
        }
    }
}
