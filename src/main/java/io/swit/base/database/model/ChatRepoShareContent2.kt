/*
 * Wraps a thrown Throwable as ResultState.onFail and passes it to callback.
 */
package io.swit.base.database.model

internal fun ChatRepo.shareContentChatResultFailed(callback: (ResultState<Any>) -> Unit): (Throwable) -> Unit = { callback(ResultState.onFail(it)) }
