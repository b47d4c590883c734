/*
 * Builds the room pin or unpin call, chosen by isPin, wrapping msgID as contentsID and chID as
 * roomID in Contents.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

internal fun ChatRepo.setPinRoomResult(isPin: Boolean, msgID: String, chID: String): BaseRepo<ChatRepo.ApiService>.() -> Call<SwitBaseResult<Contents>> = {
    if (isPin) apiService.pinV5Msg_room(Contents(contentsID = msgID, roomID = chID))
    else apiService.unpinV5Msg_room(Contents(contentsID = msgID, roomID = chID))
}
