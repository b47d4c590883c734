package io.swit.base.abstracts

import I8.E_2
import okhttp3.ResponseBody

/**
 * Runs block on the given response inside the caller's coroutine and returns its result.
 */
internal suspend fun ResponseSuspendAction(block: suspend (E_2<ResponseBody>) -> Unit, response: E_2<ResponseBody>) = block(response)
