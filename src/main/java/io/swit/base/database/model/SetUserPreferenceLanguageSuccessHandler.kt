/*
 * Reports success with an empty string; the response body is not read.
 */
package io.swit.base.database.model

import retrofit2.Response

internal fun handleSetUserPreferenceLanguageResponse(
    response: Response<SwitBaseResult<Any>>,
    callBack: (ResultState<String>) -> Unit
) {
    callBack(ResultState.onSuccess(""))
}
