/*
 * Reports a channel invite result as an error code: null on success, the remote code on a remote
 * error, and no call for any other state.
 */
package io.swit.viewmodels

import io.swit.base.database.model.ResultState

internal class InviteChannelResultHandler(
    private val callback: (errorCode: Int?) -> Unit,
) : Function1<ResultState<Unit>, Unit> {

    override operator fun invoke(it: ResultState<Unit>) {
        when (it) {
            is ResultState.OnSuccess -> callback(null)
            is ResultState.OnRemoteError -> callback(it.code)
            else -> Unit
        }
    }
}
