/*
 * Applies a pin response to the local pin records, then runs callback.
 */
package io.swit.base.database.model

import retrofit2.Response

internal suspend fun ChatRepo.setPinResult(scope: Response<SwitBaseResult<PinResult>>, isPin: Boolean, msgID: String, callback: () -> Unit) {
    val result = scope.body()!!
    val data = result.data
    if (isPin){
        // Null data or pinID stores an empty ID.
        val pinID = data?.pinID ?: ""
        addPinChatDB(msgID, pinID)
    }else{
        deletePinChatDB(msgID)
    }
    callback()
}
