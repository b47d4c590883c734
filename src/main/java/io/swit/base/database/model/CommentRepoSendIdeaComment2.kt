/*
 * Builds the idea comment send request: given a repo, it hands the stored client ID, content,
 * message ID and asset list to sendIdeaComment, along with the fixed "json_string" argument.
 */
package io.swit.base.database.model
import retrofit2.Call

import io.swit.base.abstracts.BaseRepo

internal class CommentRepoSendIdeaComment2(
    private val clientID: String,
    private val content: String,
    private val msgID: String,
    private val assets: List<String>,
) : (BaseRepo<CommentRepo.ApiService>) -> Call<SwitBaseResult<Comment>> {
    override fun invoke(requestAsync: BaseRepo<CommentRepo.ApiService>): Call<SwitBaseResult<Comment>> {
        return requestAsync.apiService.sendIdeaComment(
            "json_string",
            clientID,
            content,
            msgID,
            assets
        )
    }
}
