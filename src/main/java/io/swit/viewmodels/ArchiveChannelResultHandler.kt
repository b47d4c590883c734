/*
 * Reduces an archive request's result state to one callback carrying an error code, so callers see
 * only success or a remote failure.
 */
package io.swit.viewmodels

import io.swit.base.database.model.Channel
import io.swit.base.database.model.ResultState

internal class ArchiveChannelResultHandler(
    private val callback: (errorCode: Int?) -> Unit,
) : Function1<ResultState<Channel>, Unit> {

    override operator fun invoke(it: ResultState<Channel>) {
        // Fail and loading states are dropped without calling back.
        when (it) {
            is ResultState.OnSuccess -> callback(null)
            is ResultState.OnRemoteError -> callback(it.code)
            is ResultState.OnFail -> Unit
            is ResultState.OnLoading -> Unit
        }
    }
}
