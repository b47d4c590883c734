package io.swit.base.database.model

import I8.E_2

internal suspend fun ChatRepo.setPinRoomResult(scope: E_2<SwitBaseResult<Contents>>, isPin: Boolean, msgID: String, callback: () -> Unit) {
    val result = scope.a()!!
    val data = result.data
    if (isPin){
        // The server's contentsID is stored as the pin key, and an empty string stands in when
        // it's missing.
        val contentsID = data?.contentsID ?: ""
        addPinChatDB(msgID, contentsID)
    }else{
        deletePinChatDB(msgID)
    }
    // Runs only after the local pin change, never when the result is null.
    callback()
}
