/*
 * Reduces an invite result to an error-code callback, calling with null on success and the remote
 * code on a remote error, and skipping every other state.
 */
package io.swit.viewmodels

import io.swit.base.database.model.ResultState

internal class InviteValviDexResultHandler(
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
