/*
 * Stores a fetched notification page: each item gets the page offset and the parent flag, is
 * written to both notification tables, and the callback gets the unread flag and whether the page
 * was non-empty.
 */
package io.swit.base.database.model

import io.swit.viewmodels.NotificationResultData
import retrofit2.Response

internal suspend fun saveNotificationRemote(
    response: Response<SwitBaseResult<NotificationResult>>,
    repo: NotiRepo,
    callback: (resultState: ResultState<Any>) -> Unit,
    isUnread: Boolean,
    lastItem: ComposedNotification?
) {
    val notificationList = (response.body()?.data?.notifications ?: emptyList()).map { notification ->
        notification.offset = response.body()?.data?.offset ?: ""
        notification.isParent = true
        notification
    }

    with(repo.switAppDataBase.notificationDao()) {
        // With no lastItem, both tables are cleared before inserting; otherwise rows are added to
        // the existing ones.
        if (lastItem == null) deleteALL()
        insertWithSubList(*(notificationList.toTypedArray()))
    }

    with(repo.switAppDataBase.childNotificationDao()) {
        if (lastItem == null) deleteALL()
        insertWithSubList(*(notificationList.map { notification ->
            notification.toChildNotificationData()
        }.toTypedArray()))
    }

    callback(ResultState.onSuccess(NotificationResultData(isUnread, notificationList.isNotEmpty())))
}
