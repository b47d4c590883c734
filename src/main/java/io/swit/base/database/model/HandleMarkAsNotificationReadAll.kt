/*
 * Wraps the raw Retrofit response, unchecked, in a success state for the callback.
 */
package io.swit.base.database.model

import retrofit2.Response

private suspend fun handleMarkAsNotificationReadAll(
    response: Response<SwitBaseResult<NotificationReadAllResult>>,
    callback: (resultState: ResultState<Any>) -> Unit
) {
    callback(ResultState.onSuccess(response))
}
