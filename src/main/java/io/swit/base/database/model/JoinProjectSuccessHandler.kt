/*
 * Returns a handler that ignores the project response and reports success with an empty string.
 */
package io.swit.base.database.model

import retrofit2.Response

internal fun joinProjectSuccessHandler(callback: (ResultState<Any>) -> Unit)
:suspend (Response<SwitBaseResult<Project>>) -> Unit {
    return { callback(ResultState.onSuccess("")) }
}
