/*
 * Builds a success handler that ignores the response and reports success with an empty string.
 */
package io.swit.base.database.model

import retrofit2.Response

fun addAssigneeFromBacklogTaskSuccess(callback: Function1<ResultState<Any?>, Unit>): suspend (Response<SwitBaseResult<*>?>) -> Unit {
    return { callback(ResultState.onSuccess("")) }
}
