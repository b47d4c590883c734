/*
 * Builds a repository-scoped request for the chats after a sequence point, in the "greater"
 * direction.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

fun GetRemoteDataRangeGreaterChats(
    seq: String,
    roomID: String,
    msgID: String
): BaseRepo<ChatRepo.ApiService>.() -> Call<SwitBaseResult<Chat>> {
    return {
        apiService.getChatList(
            roomID,
            seq = seq,
            seqOrder = "greater",
            cnt = if (seq.isNotEmpty()) 25 else 5,
            msgId = msgID
        )
    }
}
