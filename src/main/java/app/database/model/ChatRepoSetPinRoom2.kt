package io.swit.base.database.model

import I8.b_2
import io.swit.base.abstracts.BaseRepo

/**
 * Both endpoints take a Contents body built from msgID and chID, the same for pin and unpin.
 */
internal fun ChatRepo.setPinRoomResult(isPin: Boolean, msgID: String, chID: String): BaseRepo<ChatRepo.ApiService>.() -> b_2<SwitBaseResult<Contents>> = {
    if (isPin) apiService.pinV5Msg_room(Contents(contentsID = msgID, channelID = chID))
    else apiService.unpinV5Msg_room(Contents(contentsID = msgID, channelID = chID))
}
