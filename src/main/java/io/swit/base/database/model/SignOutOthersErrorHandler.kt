/*
 * Maps an HTTP error to onError for callBack, turning a null body into an empty string.
 */
package io.swit.base.database.model

internal fun signOutOthersErrorHandler(
    callBack: (ResultState<Any>) -> Unit
): (Int, String?) -> Unit = { statusCode, body ->
    callBack(ResultState.onError(statusCode, body ?: ""))
}
