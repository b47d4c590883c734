/*
 * Writes the stored notification filter sort before observing it. It inserts a default sort if
 * none exists; otherwise it updates sort IDs through a raw query, keeping the stored filters,
 * category and unread flag. It then forwards each non-null sort from the DAO's LiveData.
 */
package io.swit.base.database.model

import androidx.lifecycle.MediatorLiveData

import io.swit.base.consts.QueryConst

suspend fun NotiRepo.getNotificationFilterSortsLiveData(): MediatorLiveData<NotificationFilterSort> {
    val filterInfo = NotificationFilterSort()
    val dao = switAppDataBase.notiSortDao()
    // Rewrite the stored sort, keeping its filters, category and unread flag
    if (dao.isNotificationFilterSortExist()) {
        val filterSort = dao.getNotificationFilterSort()
        filterInfo.notificationFilters = filterSort.notificationFilters
        filterInfo.categoryInfo = filterSort.categoryInfo
        filterInfo.isUnread = filterSort.isUnread

        // filterInfo starts as a default NotificationFilterSort, so any field not copied above
        // goes into the query with its default value.
        val query = QueryConst.NOTIFICATION_FILTER_SORT_QEURY.queryUpdateSortIDs(filterInfo)
        dao.updateForSort(query)
    } else {
        dao.insert(filterInfo)
    }

    val filterSorts = switAppDataBase.notiSortDao().getNotificationFilterSorts()

    var realSortInfo : NotificationFilterSort? = null

    return MediatorLiveData<NotificationFilterSort>().apply {
        addSource(filterSorts) {
            realSortInfo = it
            // Null emissions are skipped, so observers keep the previous sort.
            if (it != null) {
                value = it
            }
        }
    }
}
