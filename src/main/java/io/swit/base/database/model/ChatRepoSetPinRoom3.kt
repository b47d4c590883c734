/*
 * Records the room pin result locally using the returned contentsID, then runs callback.
 */
package io.swit.base.database.model

import retrofit2.Response

internal suspend fun ChatRepo.setPinRoomResult(scope: Response<SwitBaseResult<Contents>>, isPin: Boolean, msgID: String, callback: () -> Unit) {
    val result = scope.body()!!
    val data = result.data
    if (isPin){
        // Null data or contentsID stores an empty ID.
        val contentsID = data?.contentsID ?: ""
        addPinChatDB(msgID, contentsID)
    }else{
        deletePinChatDB(msgID)
    }
    callback()
}
