/*
 * Suspending adapter that runs the given block on the response.
 */
package io.swit.base.abstracts
import retrofit2.Response
import okhttp3.ResponseBody

internal suspend fun ResponseSuspendAction(block: suspend (Response<ResponseBody>) -> Unit, response: Response<ResponseBody>) = block(response)
