/*
 * Handles one page of workspace users. It appends the page to the users gathered so far. It then
 * either asks the repo for the next page, passing the running list along, or saves everything in
 * one Room transaction. Nothing is stored until a page smaller than the page limit arrives.
 */
package io.swit.base.database.model
import retrofit2.Response
import androidx.room.withTransaction

class RequestAllUsersInWorkspaceOnResult(
    private val users: List<User>,
    private val repo: UserRepo,
    private val wsID: String,
    private val type: Int,
    private val page: Int
) {


    suspend fun execute(response: Response<SwitBaseResult<List<User>>>) {

        // A null body or null data counts as an empty page, which ends paging.
        val successData = response.body()?.data ?: listOf()

        val updatedUsers = users + successData

        // A full page: fetch the next one before saving
        if (successData.size == 99999) {
            repo.requestAllUsersInWorkspace(
                wsID,
                type, page + 1,
                updatedUsers
            )
        } else {

            // The current user ID is read before the transaction and handed to the save block.
            val myID = User.getCurrentUserID()
            repo.switAppDataBase.withTransaction {
                RequestAllUsersInWorkspaceSaveBlock(
                    updatedUsers,
                    repo,
                    myID,
                    type,
                    wsID,
                    response
                ).execute()
            }

        }

    }


}
