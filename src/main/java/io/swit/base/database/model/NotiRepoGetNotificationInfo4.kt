/*
 * Reports an error code and message as onError, using an empty string when the message is null.
 */
package io.swit.base.database.model

private class NotiRepoGetNotificationInfo4(private val callback: (ResultState<NotificationInfo>) -> Unit) : Function2<Int, String?, Unit> {
    override fun invoke(code: Int, message: String?) {
        callback(ResultState.onError(code, message?:""))
    }
}
