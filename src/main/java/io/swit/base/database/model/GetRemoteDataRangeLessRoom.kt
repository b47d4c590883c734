/*
 * Builds a repository-scoped room request for the contents at or below an offset; it is the room
 * form of the eq_less chat request.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

fun GetRemoteDataRangeLessRoom(
    seq: String,
    roomID: String,
    msgID: String
): BaseRepo<ChatRepo.ApiService>.() -> Call<SwitBaseResult<RoomChatResult>> {
    return {
        apiService.getChatList_room(
            roomID = roomID,
            offset = seq,
            offSetOrderType = "eq_less",
            limit = if (seq.isNotEmpty()) 25 else 45,
            offsetContentsID = msgID
        )
    }
}
