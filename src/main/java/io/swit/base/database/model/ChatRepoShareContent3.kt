/*
 * Forwards code and message as ResultState.onError; a null message becomes empty.
 */
package io.swit.base.database.model

internal fun ChatRepo.shareContentChatResultError(callback: (ResultState<Any>) -> Unit): (Int, String?) -> Unit = { code, message -> callback(ResultState.onError(code, message ?: "")) }
