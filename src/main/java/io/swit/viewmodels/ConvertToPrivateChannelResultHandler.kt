/*
 * Converts a convert-to-private result into an error-code callback: null on success and the remote
 * code on a remote error, while fail and loading states produce no callback.
 */
package io.swit.viewmodels

import io.swit.base.database.model.Channel
import io.swit.base.database.model.ResultState

internal class ConvertToPrivateChannelResultHandler(
    private val callback: (errorCode: Int?) -> Unit,
) : Function1<ResultState<Channel>, Unit> {
    override operator fun invoke(it: ResultState<Channel>) {
        when (it) {
            is ResultState.OnSuccess -> callback(null)
            is ResultState.OnRemoteError -> callback(it.code)
            is ResultState.OnFail -> Unit
            is ResultState.OnLoading -> Unit
        }
    }
}
