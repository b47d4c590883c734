/*
 * Passes the body's data to the callback as onSuccess; a null body or null data sends nothing.
 */
package io.swit.base.database.model

import retrofit2.Response

private suspend fun NotiRepoGetNotificationInfo5(it: Response<SwitBaseResult<NotificationInfo>>, callback: (ResultState<NotificationInfo>) -> Unit) {
    it.body()?.data?.let { callback(ResultState.onSuccess(it)) }

}
