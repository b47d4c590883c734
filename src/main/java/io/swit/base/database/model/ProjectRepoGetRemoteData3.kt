/*
 * Wraps callback so any thrown error reaches it as ResultState.onFail.
 */
package io.swit.base.database.model

fun getRemoteData3(callback: (ResultState<Boolean>) -> Unit): (Throwable) -> Unit {
    return { callback(ResultState.onFail(it)) }
}
