/*
 * Holds the target channel IDs, content, source message ID and room ID, then builds the
 * shareMessage Retrofit call on the repo it is invoked with, without executing it.
 */
package io.swit.base.database.model
import retrofit2.Call

import io.swit.base.abstracts.BaseRepo

class ShareMessageRequest(
    private val chIDs: List<String>,
    private val content: String,
    private val msgID: String,
    private val roomID: String
) : (BaseRepo<ChatRepo.ApiService>) -> Call<SwitBaseResult<Chat>> {
    /**
     * Arguments are passed by name, so they cannot be swapped even though all four share similar
     * types.
     */
    override fun invoke(requestAsync: BaseRepo<ChatRepo.ApiService>): Call<SwitBaseResult<Chat>> =
        requestAsync.apiService.shareMessage(
            chID = chIDs,
            content = content,
            msgID = msgID,
            roomID = roomID
        )
}
