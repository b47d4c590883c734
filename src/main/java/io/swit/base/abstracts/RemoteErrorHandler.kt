package io.swit.base.abstracts

import io.swit.base.database.model.ResultState

private class RemoteErrorHandler(private val abstracts: BaseFragment) :
    (ResultState.OnRemoteError<*>) -> Unit {
    override fun invoke(remote: ResultState.OnRemoteError<*>) {
        // Returns early when the fragment is detached from its context.
        if (abstracts.context == null) return

        remote.code
    }
}
