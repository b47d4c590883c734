/*
 * Builds the request that creates content: given a repo, it sends the stored ContentBody through
 * createContent and returns the resulting Call.
 */
package io.swit.base.database.model
import retrofit2.Call

import io.swit.base.abstracts.BaseRepo

internal class CommentRepoSendContentComment1(
    private val contentBody: ContentBody,
) : (BaseRepo<CommentRepo.ApiService>) -> Call<SwitBaseResult<RoomChat>> {
    override fun invoke(requestAsync: BaseRepo<CommentRepo.ApiService>): Call<SwitBaseResult<RoomChat>> {
        return requestAsync.apiService.createContent(contentBody)
    }
}
