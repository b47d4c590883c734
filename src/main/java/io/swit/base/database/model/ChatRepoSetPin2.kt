/*
 * Builds the pin or unpin call for message msgID in channel chID, chosen by isPin.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

internal fun ChatRepo.setPinResult(isPin: Boolean, chID: String, msgID: String): BaseRepo<ChatRepo.ApiService>.() -> Call<SwitBaseResult<PinResult>> = {
    if (isPin) apiService.pinV5Msg(chID, msgID) else apiService.unPinV5Msg(chID, msgID)
}
