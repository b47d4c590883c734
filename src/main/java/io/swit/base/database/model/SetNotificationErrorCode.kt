/*
 * Turns an error code and optional message into ResultState.onError, using an empty message when
 * it is null.
 */
package io.swit.base.database.model

class SetNotificationErrorCode(private val callback: (ResultState<NotificationInfo>) -> Unit): (Int, String?) -> Unit{
    override fun invoke(code: Int, message: String?) {
        callback(ResultState.onError(code, message ?: ""))
    }
}
