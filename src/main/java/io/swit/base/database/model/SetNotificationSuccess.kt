package io.swit.base.database.model

import I8.E_2

/**
 * The callback fires only when both the result and its data are non-null.
 */
suspend inline fun E_2<SwitBaseResult<NotificationInfo>>.handleSetNotification(callback: (ResultState<NotificationInfo>) -> Unit) {
    this.a()?.apply {
        data?.apply {
            callback(ResultState.onSuccess(this))
        }
    }
}
