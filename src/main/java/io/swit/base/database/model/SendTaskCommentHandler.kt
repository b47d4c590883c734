package io.swit.base.database.model
import retrofit2.Response
import androidx.room.withTransaction

/**
 * Response handler for "send comment".
 *
 * Without a returned comment an error is reported; otherwise the comment
 * is stored inside a database transaction.
 */
suspend fun sendTaskCommentHandler(
    repo: CommentRepo,
    callback: (ResultState<Any>) -> Unit,
    value: Response<SwitBaseResult<Comment>>,
) {
    val result = value.body()
    // A missing result and a null data field both report the same error.
    val comment = result?.data ?: run {
        callback(ResultState.onError(0, ""))
        return
    }
    // All the reads and writes run in one transaction, so a partial failure leaves neither the
    // deletion nor the insert applied.
    repo.switAppDataBase.withTransaction {
        sendTaskCommentTransaction(repo, callback, comment)
    }
}
