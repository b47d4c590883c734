/*
 * Reports success to the callback with an empty string instead of the response body.
 */
package io.swit.base.database.model

import retrofit2.Response

suspend fun Response<SwitBaseResult<Any>>.requestSignOutOnSuccess(
    callback: suspend (ResultState<Any>) -> Unit
) {
    callback(ResultState.onSuccess(""))
}
