/*
 * Signals that a column edit is done by invoking the callback, ignoring the response.
 */
package io.swit.base.database.model

import retrofit2.Response

private suspend fun notifyEditColumnDone(
    callBack: Function0<Unit>,
    result: Response<SwitBaseResult<Any>>,
) {
    callBack.invoke()
}
