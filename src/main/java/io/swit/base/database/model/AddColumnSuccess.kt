/*
 * Builds a success handler that ignores the response and reports the given title as success.
 */
package io.swit.base.database.model

import retrofit2.Response

fun addColumnSuccess(callback: Function1<ResultState<String>, Unit>, title: String): suspend (Response<SwitBaseResult<*>?>) -> Unit {
    return { callback(ResultState.onSuccess(title)) }
}
