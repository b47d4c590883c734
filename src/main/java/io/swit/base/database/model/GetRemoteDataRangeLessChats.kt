/*
 * Builds a repository-scoped chat request for the entries at or below a sequence point
 * ("eq_less").
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

fun GetRemoteDataRangeLessChats(
    seq: String,
    roomID: String,
    msgID: String
): BaseRepo<ChatRepo.ApiService>.() -> Call<SwitBaseResult<Chat>> {
    return {
        apiService.getChatList(
            roomID,
            seq = seq,
            seqOrder = "eq_less",
            cnt = if (seq.isNotEmpty()) 25 else 45,
            msgId = msgID
        )
    }
}
