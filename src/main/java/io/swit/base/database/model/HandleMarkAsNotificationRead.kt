/*
 * Handles the response to marking one notification read: when not expanded and the group still
 * holds notifications, the next notification is stored as a child row, then the body is reported
 * as success.
 */
package io.swit.base.database.model

import retrofit2.Response

private suspend fun handleMarkAsNotificationRead(
    response: Response<SwitBaseResult<NotificationReadResult>>,
    isExpanded: Boolean,
    repo: NotiRepo,
    callback: (resultState: ResultState<NotificationReadResult>) -> Unit
) {
    // With no body or data, nothing is stored and the callback is never invoked.
    response.body()?.data?.let { body ->
        if (!isExpanded && body.groupNotificationCount > 0) {
            with(repo.switAppDataBase.childNotificationDao()) {
                val nextNotGroupID = body.nextNotification?.groupID
                if (body.nextNotification != null && nextNotGroupID != null && nextNotGroupID.isNotEmpty()) {
                    body.nextNotification?.toChildNotificationData()
                        ?.let { insert(it) }
                }
            }
        }
        callback(ResultState.onSuccess(body))
    }
}
