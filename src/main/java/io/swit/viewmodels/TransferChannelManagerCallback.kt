/*
 * Turns a channel manager transfer result into an optional code: null on success, the server code
 * on remote error. Failure and loading make no call.
 */
package io.swit.viewmodels

import io.swit.base.database.model.ResultState

class TransferChannelManagerCallback(private val callback: (Int?) -> Unit) : (ResultState<Unit>) -> Unit{
    override fun invoke(it: ResultState<Unit>) {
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
