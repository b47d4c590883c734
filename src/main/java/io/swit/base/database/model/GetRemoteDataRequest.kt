/*
 * Builds a repository-scoped chat request in which the caller chooses the order type, sequence
 * point, page size and message ID.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

fun GetRemoteDataRequest(
    seqOderType: String,
    chID: String,
    seq: String,
    limit: Int,
    msgID: String,
): BaseRepo<ChatRepo.ApiService>.() -> Call<SwitBaseResult<Chat>> {
    return {
        apiService.getChatList(
            chId = chID,
            seq = seq,
            seqOrder = seqOderType,
            cnt = limit,
            msgId = msgID
        )
    }
}
