/*
 * Writes the collected workspace users to the local database, then stamps the last view flow for
 * the type with the response's receive time. Before inserting, it marks the current user and
 * resets that user's status.
 */
package io.swit.base.database.model
import retrofit2.Response
import io.swit.base.consts.QueryConst

class RequestAllUsersInWorkspaceSaveBlock(
    private val updatedUsers: List<User>,
    private val repo: UserRepo,
    private val myID: String,
    private val type: Int,
    private val wsID: String,
    private val response: Response<SwitBaseResult<List<User>>>
) {


    suspend fun execute() {

        // Only the first user with a matching ID is flagged, and if none matches nothing is
        // changed.
        updatedUsers.find { it.userID == myID }
            ?.also { user ->
                user.isMe = true
                //重置我自己的状态
                user.status = "on"
                user.statusObj?.status = "on"
            }
        // Inserts run in batches of 900 users per generated query; for example, 2000 users give
        // three inserts of 900, 900 and 200.
        updatedUsers.asSequence().chunked(900).forEach {
            repo.switAppDataBase.userDao().insertUser(QueryConst.USER_QUERY.queryInsert(it))

        }

        repo.switAppDataBase
            .viewFlowDao()
            .getNullableLastViewFlow(type)?.apply {
                // The timestamp is updated only when the last view flow belongs to this workspace;
                // otherwise it is left unchanged.
                if (this.wsID == this@RequestAllUsersInWorkspaceSaveBlock.wsID) {
                    timestamp = response.raw().receivedResponseAtMillis
                    repo.switAppDataBase.viewFlowDao().update(this)
                }
            }

    }


}
