/*
 * On a successful response, reports success to the callback with an empty string payload. The
 * response body is never read.
 */
package io.swit.base.database.model

import retrofit2.Response

internal class ContentCreateShareSuccess(private val callback: (ResultState<Any>) -> Unit) {
    suspend operator fun invoke(body: Response<SwitBaseResult<Unit?>>) {
        callback.invoke(ResultState.onSuccess(""))
    }
}
