package io.swit.base.database.model

import androidx.room.withTransaction

import I8.E_2

/**
 * Handles the idea comment response and writes the result in a single Room transaction.
 */
internal class CommentRepoSendIdeaComment5(
    private val callback: (ResultState<Any?>?) -> Unit,
    private val repo: CommentRepo,
) : suspend (E_2<SwitBaseResult<Comment?>?>) -> Unit {

    override suspend fun invoke(response: E_2<SwitBaseResult<Comment?>?>) {


        val item = response.a()?.data
        // No data means the error callback with code 0 and an empty message, and no write.
        if (item == null) {
            callback(ResultState.onError(0, ""))
            return
        }

        repo.switAppDataBase.withTransaction(

            CommentRepoSendIdeaComment51(repo, callback, item)
        )

    }
}
