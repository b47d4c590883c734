/*
 * Builds a success handler that ignores the response and reports success with Unit.
 */
package io.swit.base.database.model

import retrofit2.Response

fun checkValidationSuccess(callback: Function1<ResultState<Unit>, Unit>): suspend (Response<SwitBaseResult<*>?>) -> Unit {
    return { callback(ResultState.onSuccess(Unit)) }
}
