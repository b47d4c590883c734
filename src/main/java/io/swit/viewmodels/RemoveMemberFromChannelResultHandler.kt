/*
 * Maps a remove-member result to an error-code callback, with null for success and the remote code
 * for a remote error.
 */
package io.swit.viewmodels

import io.swit.base.database.model.ResultState

internal class RemoveMemberFromChannelResultHandler(
    private val callback: (errorCode: Int?) -> Unit,
) : Function1<ResultState<Unit>, Unit> {

    override operator fun invoke(it: ResultState<Unit>) {
        // Fail and loading are matched explicitly and ignored.
        when (it) {
            is ResultState.OnSuccess -> callback(null)
            is ResultState.OnRemoteError -> callback(it.code)
            is ResultState.OnFail -> Unit
            is ResultState.OnLoading -> Unit
        }
    }
}
