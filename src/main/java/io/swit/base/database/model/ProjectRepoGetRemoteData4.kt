/*
 * Adapts a code and message to ResultState.onError, where a null message becomes empty.
 */
package io.swit.base.database.model

fun getRemoteData4(callback: (ResultState<Boolean>) -> Unit): (Int, String?) -> Unit {
    return { code, msg -> callback(ResultState.onError(code, msg ?: "")) }
}
