/*
 * Turns a Throwable failure into ResultState.onFail for the wrapped callback.
 */
package io.swit.base.database.model

class NotiRemoteFailCallback(private val callback: (ResultState<Any>) -> Unit) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        callback(ResultState.onFail(it))
    }
}
