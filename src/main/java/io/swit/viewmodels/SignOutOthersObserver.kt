/*
 * Routes a ResultState to callbacks: success calls callBack, a remote error hands its code to
 * onError, and other states are ignored.
 */
package io.swit.viewmodels

import io.swit.base.database.model.ResultState

internal class SignOutOthersObserver(private val callBack: () -> Unit, private val onError: (Int) -> Unit) : Function1<ResultState<Any> , Unit>{
    override fun invoke(it: ResultState<Any>) {
        if (it is ResultState.OnSuccess) {
            callBack()
        } else if (it is ResultState.OnRemoteError) {
            onError(it.code)
        }
    }
}
