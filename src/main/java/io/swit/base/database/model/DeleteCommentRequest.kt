/*
 * Holds one comment ID and turns it into a delete call when invoked with a repository.
 */
package io.swit.base.database.model
import retrofit2.Call

import io.swit.base.abstracts.BaseRepo

/**
 * The call is only built here; running it is left to the caller.
 */
class DeleteCommentRequest(private val cmtID: String) : (BaseRepo<CommentRepo.ApiService>) -> Call<SwitBaseResult<Any>> {

    override fun invoke(requestAsync: BaseRepo<CommentRepo.ApiService>): Call<SwitBaseResult<Any>> {
        return requestAsync.apiService.deleteComment(cmtID)
    }
}
