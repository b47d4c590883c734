package io.swit.base.database.model

import network.ApiResponse

suspend fun ApiResponse<SwitBaseResult<Any>>.requestSignOutOnSuccess(
    callback: suspend (ResultState<Any>) -> Unit
) {
    // Success carries an empty string payload; the response body is not read.
    callback(ResultState.onSuccess(""))
}
