/*
 * Builds, as a function value, the Retrofit call that fetches comments for one parent through a
 * repository's API service.
 */
package io.swit.base.database.model
import retrofit2.Call

import io.swit.base.abstracts.BaseRepo

class CommentsRequest(private val parentID: String, private val lastItem: Comment?) :
    (BaseRepo<CommentRepo.ApiService>) -> Call<SwitBaseResult<Comment>> {

    override fun invoke(requestAsync: BaseRepo<CommentRepo.ApiService>): Call<SwitBaseResult<Comment>> {
        // Sends an empty string instead of an ID when lastItem is null.
        return requestAsync.apiService.getV5Comment(parentID, lastItem?.cmtID ?: "")
    }
}
