/*
 * Saves a page of related notifications to the child notification table, updates lastItem's paging
 * state, and may report the stored count.
 */
package io.swit.base.database.model

import retrofit2.Response

internal suspend fun NotiRepoGetNotificationRelatedList51(
    it: Response<SwitBaseResult<NotificationRelatedResult>>,
    lastItem: ComposedNotification?,
    repo: NotiRepo,
    isFirstOpen: Boolean,
    groupID: String,
    notificationID: String?,
    callback: (ResultState<Int>
) -> Unit) {
    val list = (it.body()?.data?.notifications?:emptyList())
    val offset = it.body()?.data?.offset

    // The first returned ID becomes the group offset, or an empty string when the page is empty.
    lastItem?.groupOffset = list.getOrNull(0)?.notificationId?:""
    lastItem?.moreCount = offset

    val dao = (repo.switAppDataBase).childNotificationDao()
    // On first open the group's stored rows are cleared before the insert.
    if (isFirstOpen) dao.deleteAllByGroupID(groupID, notificationID?:"")
    dao.insertWithSubList(*list.toTypedArray())

    // A full page of 5 with a nonzero moreCount means more pages remain, so nothing is reported.
    if(list.size >= 5 && lastItem?.moreCount?.toInt()?:0 != 0) return
    val dbSize = dao.getSizeByGroupID(groupID)
    // Reports only while fewer rows are stored than the group's count, e.g. 3 of 8 reports 3.
    if(dbSize < (lastItem?.notification?.groupNotificationCount?:0))
        callback(ResultState.onSuccess(dbSize))
}
