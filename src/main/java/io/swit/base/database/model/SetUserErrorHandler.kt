/*
 * Passes an HTTP error to callBack, using an empty string for a null body.
 */
package io.swit.base.database.model

internal fun setUserErrorHandler(
    callBack: (ResultState<Any>) -> Unit
): (Int, String?) -> Unit = { statusCode, body ->
    callBack(ResultState.onError(statusCode, body.orEmpty()))
}
