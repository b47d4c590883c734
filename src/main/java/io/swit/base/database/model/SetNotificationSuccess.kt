/*
 * Calls back with ResultState.onSuccess only when both the response body and its data are
 * non-null; otherwise it does nothing.
 */
package io.swit.base.database.model

import retrofit2.Response

suspend inline fun Response<SwitBaseResult<NotificationInfo>>.handleSetNotification(callback: (ResultState<NotificationInfo>) -> Unit) {
    this.body()?.apply {
        data?.apply {
            callback(ResultState.onSuccess(this))
        }
    }
}
