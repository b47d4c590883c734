/*
 * Handles a remote error result for a fragment and stops early when the fragment has no context.
 */
package io.swit.base.abstracts

import io.swit.base.database.model.ResultState

private class RemoteErrorHandler(private val fragment: BaseFragment) :
    (ResultState.OnRemoteError<*>) -> Unit {
    override fun invoke(remote: ResultState.OnRemoteError<*>) {
        if (fragment.context == null) return

        remote.code
    }
}
