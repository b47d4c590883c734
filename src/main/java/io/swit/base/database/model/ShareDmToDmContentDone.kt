/*
 * Suspending completion handler that reports success to the callback; no response data is passed
 * on.
 */
package io.swit.base.database.model

suspend fun shareDmToDmContentDone(callback: (ResultState<Any>) -> Unit) {
    callback(ResultState.onSuccess(""))
}
