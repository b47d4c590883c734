/*
 * Passes the token in the response body to the callback only when both the body and its data are
 * non-null.
 */
package io.swit.base.database.model

import retrofit2.Response

internal suspend inline fun Response<SwitBaseResult<AccessToken>>.deliverAccessToken(crossinline callback: suspend (token: AccessToken) -> Unit) {
    body()?.data?.let {
        callback(it)
    }
}
