/*
 * Reduces a RoomChat result to an optional error code for the caller: success passes null and a
 * remote error passes its code. Failure and loading never invoke the callback.
 */
package io.swit.viewmodels

import io.swit.base.database.model.ResultState
import io.swit.base.database.model.RoomChat

class GetRemoteRoomChatCallback(private val callback: (Int?) -> Unit): (ResultState<RoomChat>) -> Unit {
    override fun invoke(it: ResultState<RoomChat>) {
        if (it is ResultState.OnSuccess) {
            callback(null)
        } else if (it is ResultState.OnRemoteError) {
            callback(it.code)
        } else if (it is ResultState.OnFail) {
             //error
        } else if (it is ResultState.OnLoading) {

        }
    }

}
