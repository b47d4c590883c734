/*
 * Maps a delete-channel result to one callback with an error code, where null means success.
 */
package io.swit.viewmodels

import io.swit.base.database.model.Channel
import io.swit.base.database.model.ResultState

internal class DeleteChannelResultHandler(
    private val callback: (errorCode: Int?) -> Unit,
) : Function1<ResultState<Channel>, Unit> {

    override operator fun invoke(it: ResultState<Channel>) {
        // Only success and remote errors reach the callback; fail and loading are ignored.
        when (it) {
            is ResultState.OnSuccess -> callback(null)
            is ResultState.OnRemoteError -> callback(it.code)
            is ResultState.OnFail -> Unit
            is ResultState.OnLoading -> Unit
        }
    }
}
