/*
 * Reports an HTTP error status and body to callBack, using an empty string for a null body.
 */
package io.swit.base.database.model

internal fun setUserPreferenceLanguageErrorHandler(
    callBack: (ResultState<String>) -> Unit
): (Int, String?) -> Unit = { statusCode, body ->
    callBack(ResultState.onError(statusCode, body.orEmpty()))
}
