/*
 * Handles the reply to a sent idea comment. An empty body or null data yields onError(0, "")
 * without touching the database; otherwise CommentRepoSendIdeaComment51 writes the comment inside
 * one Room transaction.
 */
package io.swit.base.database.model
import retrofit2.Response

import androidx.room.withTransaction

internal class CommentRepoSendIdeaComment5(
    private val callback: (ResultState<Any?>?) -> Unit,
    private val repo: CommentRepo,
) : suspend (Response<SwitBaseResult<Comment?>?>) -> Unit {

    override suspend fun invoke(response: Response<SwitBaseResult<Comment?>?>) {


        val item = response.body()?.data
        if (item == null) {
            callback(ResultState.onError(0, ""))
            return
        }

        repo.switAppDataBase.withTransaction(

            CommentRepoSendIdeaComment51(repo, callback, item)
        )

    }
}
