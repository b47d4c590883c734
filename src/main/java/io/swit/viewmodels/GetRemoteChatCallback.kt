/*
 * Reduces a Chat result to an optional error code for the caller: success passes null and a remote
 * error passes its code. Failure and loading never invoke the callback.
 */
package io.swit.viewmodels

import io.swit.base.database.model.Chat
import io.swit.base.database.model.ResultState

class GetRemoteChatCallback(private val callback: (Int?) -> Unit): (ResultState<Chat>) -> Unit {
    override fun invoke(it: ResultState<Chat>) {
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
