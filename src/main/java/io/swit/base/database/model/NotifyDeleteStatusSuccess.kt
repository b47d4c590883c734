/*
 * Reports a status deletion as a success with no payload, ignoring the server response.
 */
package io.swit.base.database.model

import retrofit2.Response

private suspend fun notifyDeleteStatusSuccess(
    callback: Function1<ResultState<Unit>, Unit>,
    result: Response<SwitBaseResult<Any>>,
) {
    callback.invoke(ResultState.onSuccess(Unit))
}
