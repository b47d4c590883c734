package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

fun GetRemoteDataRangeGreaterRoom(
    seq: String,
    roomID: String,
    msgID: String
): BaseRepo<ChatRepo.ApiService>.() -> Call<SwitBaseResult<RoomChatResult>> {
    return {
        apiService.getChatList_room(
            userRoomID = roomID,
            seq = seq,
            mode = "greater",
            limit = if (seq.isNotEmpty()) 25 else 5,
            msgToSubId = msgID
        )
    }
}
